/*
 * Holds process-wide lookup tables and a few settings that are filled once, when the class is
 * first initialized. Server error codes such as "EAIL0001" or "OTP0003" map to Android string
 * resource ids, and negative SOAP result codes map to their own string ids. A caller turns a code
 * into a user-facing message with a get on the matching table and then resolves the id it gets
 * back. All fields are public, static and not final, so any code can read or replace them after
 * the static block has run.
 */
package com.dorvibex.netcash.config;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.navigation2.Destination;

import java.util.ArrayList;
import java.util.Hashtable;

public class ErrorMessages {

    /**
     * Keyed by the exact, case-sensitive code string. get returns null for a code that is not
     * listed, and, as a Hashtable, throws NullPointerException on a null key. A caller must
     * therefore check both the code it looks up and the result before resolving a resource id.
     */
    public static Hashtable<String, Integer> errorCodeMessages;
    /**
     * Only the ten negative keys put below are present, so -7, -8, -11, -12, -14 and any positive
     * code give null. Keys are boxed Integers, so a lookup with a Long never matches.
     */
    public static Hashtable<Integer, Integer> soapErrorMessages;
    /**
     * Set to 20 in the static block. It is static and not final, so a change made by any caller is
     * seen by every later reader.
     */
    public static int timeoutSeconds;
    /**
     * Set to 123 in the static block. It is one shared int, so all users get the same value unless
     * one of them reassigns it.
     */
    public static int requestCode;
    public static int maxLength;

    static {
        // The static block runs once, on first use of the class, so both tables are complete
        // before other code can read them.
        errorCodeMessages = new Hashtable<>();
        // EAIL codes run without gaps from 0001 to 0061, each mapping to the resource of the same
        // name in lower case. A new code needs both a put here and a matching string resource, or
        // the build fails on the missing R field.
        errorCodeMessages.put("EAIL0001", R.string.eail0001);
        errorCodeMessages.put("EAIL0002", R.string.eail0002);
        errorCodeMessages.put("EAIL0003", R.string.eail0003);
        errorCodeMessages.put("EAIL0004", R.string.eail0004);
        errorCodeMessages.put("EAIL0005", R.string.eail0005);
        errorCodeMessages.put("EAIL0006", R.string.eail0006);
        errorCodeMessages.put("EAIL0007", R.string.eail0007);
        errorCodeMessages.put("EAIL0008", R.string.eail0008);
        errorCodeMessages.put("EAIL0009", R.string.eail0009);
        errorCodeMessages.put("EAIL0010", R.string.eail0010);
        errorCodeMessages.put("EAIL0011", R.string.eail0011);
        errorCodeMessages.put("EAIL0012", R.string.eail0012);
        errorCodeMessages.put("EAIL0013", R.string.eail0013);
        errorCodeMessages.put("EAIL0014", R.string.eail0014);
        errorCodeMessages.put("EAIL0015", R.string.eail0015);
        errorCodeMessages.put("EAIL0016", R.string.eail0016);
        errorCodeMessages.put("EAIL0017", R.string.eail0017);
        errorCodeMessages.put("EAIL0018", R.string.eail0018);
        errorCodeMessages.put("EAIL0019", R.string.eail0019);
        errorCodeMessages.put("EAIL0020", R.string.eail0020);
        errorCodeMessages.put("EAIL0021", R.string.eail0021);
        errorCodeMessages.put("EAIL0022", R.string.eail0022);
        errorCodeMessages.put("EAIL0023", R.string.eail0023);
        errorCodeMessages.put("EAIL0024", R.string.eail0024);
        errorCodeMessages.put("EAIL0025", R.string.eail0025);
        errorCodeMessages.put("EAIL0026", R.string.eail0026);
        errorCodeMessages.put("EAIL0027", R.string.eail0027);
        errorCodeMessages.put("EAIL0028", R.string.eail0028);
        errorCodeMessages.put("EAIL0029", R.string.eail0029);
        errorCodeMessages.put("EAIL0030", R.string.eail0030);
        errorCodeMessages.put("EAIL0031", R.string.eail0031);
        errorCodeMessages.put("EAIL0032", R.string.eail0032);
        errorCodeMessages.put("EAIL0033", R.string.eail0033);
        errorCodeMessages.put("EAIL0034", R.string.eail0034);
        errorCodeMessages.put("EAIL0035", R.string.eail0035);
        errorCodeMessages.put("EAIL0036", R.string.eail0036);
        errorCodeMessages.put("EAIL0037", R.string.eail0037);
        errorCodeMessages.put("EAIL0038", R.string.eail0038);
        errorCodeMessages.put("EAIL0039", R.string.eail0039);
        errorCodeMessages.put("EAIL0040", R.string.eail0040);
        errorCodeMessages.put("EAIL0041", R.string.eail0041);
        errorCodeMessages.put("EAIL0042", R.string.eail0042);
        errorCodeMessages.put("EAIL0043", R.string.eail0043);
        errorCodeMessages.put("EAIL0044", R.string.eail0044);
        errorCodeMessages.put("EAIL0045", R.string.eail0045);
        errorCodeMessages.put("EAIL0046", R.string.eail0046);
        errorCodeMessages.put("EAIL0047", R.string.eail0047);
        errorCodeMessages.put("EAIL0048", R.string.eail0048);
        errorCodeMessages.put("EAIL0049", R.string.eail0049);
        errorCodeMessages.put("EAIL0050", R.string.eail0050);
        errorCodeMessages.put("EAIL0051", R.string.eail0051);
        errorCodeMessages.put("EAIL0052", R.string.eail0052);
        errorCodeMessages.put("EAIL0053", R.string.eail0053);
        errorCodeMessages.put("EAIL0054", R.string.eail0054);
        errorCodeMessages.put("EAIL0055", R.string.eail0055);
        errorCodeMessages.put("EAIL0056", R.string.eail0056);
        errorCodeMessages.put("EAIL0057", R.string.eail0057);
        errorCodeMessages.put("EAIL0058", R.string.eail0058);
        errorCodeMessages.put("EAIL0059", R.string.eail0059);
        errorCodeMessages.put("EAIL0060", R.string.eail0060);
        errorCodeMessages.put("EAIL0061", R.string.eail0061);
        // OTP codes 0001 to 0007 follow the same scheme. A second put with an existing key
        // silently replaces the earlier resource id.
        errorCodeMessages.put("OTP0001", R.string.otp0001);
        errorCodeMessages.put("OTP0002", R.string.otp0002);
        errorCodeMessages.put("OTP0003", R.string.otp0003);
        errorCodeMessages.put("OTP0004", R.string.otp0004);
        errorCodeMessages.put("OTP0005", R.string.otp0005);
        errorCodeMessages.put("OTP0006", R.string.otp0006);
        errorCodeMessages.put("OTP0007", R.string.otp0007);
        // VAC codes start at 0000, unlike the other families.
        errorCodeMessages.put("VAC0000", R.string.vac0000);
        errorCodeMessages.put("VAC0001", R.string.vac0001);
        errorCodeMessages.put("VAC0002", R.string.vac0002);
        errorCodeMessages.put("VAC0003", R.string.vac0003);
        errorCodeMessages.put("VAC0004", R.string.vac0004);
        errorCodeMessages.put("VAC0005", R.string.vac0005);
        errorCodeMessages.put("VAC0006", R.string.vac0006);
        errorCodeMessages.put("VAC0007", R.string.vac0007);
        // Only PAU0002 and PAU0009 are mapped, so any other PAU code gives null.
        errorCodeMessages.put("PAU0002", R.string.pau0002);
        errorCodeMessages.put("PAU0009", R.string.pau0009);


        new ArrayList<Destination>() {{
            add(Destination.User_Administration);
            add(Destination.Transfer);
            add(Destination.Wire_Transfer);
            add(Destination.ACH);
            add(Destination.Loan_Transfer);
            add(Destination.Positive_Pay_Exception_Summary);
            add(Destination.ARP_Reports);
            add(Destination.eStatements);
            add(Destination.Electronic_Reports);
            add(Destination.Positive_Pay_Exception_History);
            add(Destination.Stop_Payments);
            add(Destination.Messages);
            add(Destination.New_Message);
            add(Destination.Contact_Us);
            add(Destination.Branch_Locator);
            add(Destination.Accounts);
            add(Destination.Notifications);
        }};

        // Each value is the resource whose name carries the same number as its key, e.g. -13 gives
        // soap_check_error_minus_13.
        soapErrorMessages = new Hashtable<>();
        soapErrorMessages.put(-1, R.string.soap_check_error_minus_1);
        soapErrorMessages.put(-2, R.string.soap_check_error_minus_2);
        soapErrorMessages.put(-3, R.string.soap_check_error_minus_3);
        soapErrorMessages.put(-4, R.string.soap_check_error_minus_4);
        soapErrorMessages.put(-5, R.string.soap_check_error_minus_5);
        soapErrorMessages.put(-6, R.string.soap_check_error_minus_6);
        soapErrorMessages.put(-9, R.string.soap_check_error_minus_9);
        soapErrorMessages.put(-10, R.string.soap_check_error_minus_10);
        soapErrorMessages.put(-13, R.string.soap_check_error_minus_13);
        soapErrorMessages.put(-15, R.string.soap_check_error_minus_15);

        timeoutSeconds = 20;
        requestCode = 123;
    }
}
