/*
 * Maps one-letter signer codes to SignerRole values through a fixed static table.
 */
package com.dorvibex.netcash.device.mapping;

import java.util.HashMap;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.users.SignerRole;

public class SignerRoleMapper {
  protected static HashMap<String, SignerRole> roleByCode;

  static  {
    roleByCode = new HashMap<>();
    roleByCode.put("P", SignerRole.AGENT);
    roleByCode.put("A", SignerRole.AUDITOR);
    roleByCode.put("F", SignerRole.SIGNER);
    roleByCode.put("C", SignerRole.CONTROLLER);
  }

  @Inject
  public SignerRoleMapper(){}

  public SignerRole parseSignerRole(String signerCode) {
    // Unlisted codes and null give NO_SIGNER; lookup is case-sensitive, so "p" gives NO_SIGNER
    // rather than AGENT.
    return roleByCode.containsKey(signerCode) ? roleByCode.get(signerCode) : SignerRole.NO_SIGNER;

  }
}
