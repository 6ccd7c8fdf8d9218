/*
 * Converts one IdentifiedLabel into an AuthMethod. The method type is chosen from the label,
 * compared without case. The display name is a fixed prefix plus the last four characters of the
 * description (hardware and software tokens) or of the code (SMS and voice). Any other label
 * yields type UNKNOWN with the name "UNKNOWN".
 */
package com.dorvibex.netcash.approvepayment.authmethod;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.domain.entities.AuthMethod.AuthMethodType;
import com.dorvibex.netcash.domain.entities.labels.IdentifiedLabel;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class TokenMapper implements Mapper<IdentifiedLabel, AuthMethod> {

  @Inject
  public TokenMapper() { }

  public String appendLastFour(String prefix, String data) {
    // The input must hold at least four characters: a shorter string makes substring throw, and
    // null throws NullPointerException. For "ABCD1234" with prefix "SMSxxxxx", the result is
    // "SMSxxxxx1234".
    String lastFour = data.substring(data.length() - 4);
    return prefix + lastFour;
  }

  @Override
  public AuthMethod map(IdentifiedLabel identifiedLabel) {
    AuthMethodType type;
    String name;

    int id = identifiedLabel.getId();
    String label = identifiedLabel.getLabel();
    String description = identifiedLabel.getDescription();
    String code = identifiedLabel.getCode();

    if ("HW_TOKEN".equalsIgnoreCase(label)) {
      type = AuthMethodType.HARDWARE_TOKEN;
      name = appendLastFour("HARDTOKEN", description);
    } else if ("SMS".equalsIgnoreCase(label)) {
      type = AuthMethodType.SMS_OTP;
      name = appendLastFour("SMSxxxxx", code);
    } else if ("VOICE".equalsIgnoreCase(label)) {
      type = AuthMethodType.VOICE_OTP;
      name = appendLastFour("VOICExxxxx", code);
    } else if ("SW_TOKEN".equalsIgnoreCase(label)) {
      type = AuthMethodType.SOFTWARE_TOKEN;
      name = appendLastFour("SOFTOKEN", description);
    } else {
      type = AuthMethodType.UNKNOWN;
      name = "UNKNOWN";
    }
    return new AuthMethod(id, name, description, type, code);
  }
}
