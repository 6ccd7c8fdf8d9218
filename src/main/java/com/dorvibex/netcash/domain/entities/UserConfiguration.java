/*
 * Holds a user's profile and rights: identity and contact strings, company, last access date,
 * arrays of phone and authentication device entries, user type, status, signer type, a signature
 * level and password-expiry days. Three constructors fill these with different defaults, so which
 * one a caller picks decides what starts null. A static map turns one-letter sign mode codes into
 * SignMode, and getMatUserId derives a hex id by hashing the company id joined to the
 * identification with SHA-256.
 */
package com.dorvibex.netcash.domain.entities;

import com.dorvibex.netcash.domain.entities.users.SignatureLevel;
import com.dorvibex.netcash.navigation2.Destination;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UserConfiguration {

    public enum SignerType {
        NO_SIGNER,
        AGENT,
        AUDITOR,
        SIGNER,
        CONTROLLER,
        UNKNOWN
    }

    public enum SignMode {
        UNKNOWN,
        PENDING,
        OPERATIONS,
        FORMULA
    };

    public enum UserType{
        Administrator,
        User,
        Unknown
    }

    public enum AdministrationMode{
        Joint_Administration,
        Co_Administration_2,
        Co_Administration_3,
        Co_Administration_4,
        No_Signing_Powers
    };

    public enum UserStatus
    {
        Activation_Pending,
        Active,
        Blocked,
        Deleted,
        Blocked_by_Helpdesk,
        Incomplete,
        Error,
        Pending_Others
    }

    /**
     * Shared by all instances and filled once in the static block; only getSignModFromString reads
     * it.
     */
    private static HashMap<String, SignMode> signModList = new HashMap<>();
    static {
        signModList.put("P", SignMode.PENDING);
        signModList.put("O", SignMode.OPERATIONS);
        signModList.put("F", SignMode.FORMULA);
    }

    private String identification;
    private String fullName;
    private String email;
    private String phone;
    private String avatar;
    private Date lastAccessDate;
    private String companyId;
    private String companyName;
    /**
     * Destination here is the navigation2 type from the import, which shadows the Destination
     * class in this same package.
     */
    private List<Destination> routingDestinations;
    private String[] phones;
    private String[] otpSms;
    private String[] otpVoices;
    private String[] hwTokens;
    private String[] swTokens;
    private UserType userType;
    private UserStatus userStatus;
    /**
     * Final with no setter: only the full constructor can give it a non-null value.
     */
    private final SignatureLevel userValidationPower;
    private SignerType signerType;
    private String documentNumber;
    private boolean isCompanySelfAdmin;
    /**
     * Starts at -1 from the default constructor and at 0 from the eight-argument one, which leaves
     * it unset.
     */
    private int daysToUserPwdExpire;

    /**
     * Uses empty strings, epoch time for lastAccessDate, null arrays and Unknown type;
     * isCompanySelfAdmin starts true.
     */
    public UserConfiguration() {
        this.identification = "";
        this.fullName = "";
        this.email = "";
        this.phone = "";
        this.avatar = "";
        this.lastAccessDate = new Date(0);
        this.companyId = "";
        this.companyName = "";
        this.routingDestinations = new ArrayList<Destination>();
        this.phones = null;
        this.otpSms = null;
        this.otpVoices = null;
        this.hwTokens = null;
        this.swTokens = null;
        this.userType = UserType.Unknown;
        this.userStatus = null;
        this.userValidationPower = null;
        this.signerType = null;
        this.documentNumber = null;
        this.isCompanySelfAdmin = true;
        this.daysToUserPwdExpire = -1;

    }

    /**
     * Seeds phones with a one-element array holding phone. isCompanySelfAdmin and
     * daysToUserPwdExpire are not set, so they take the Java defaults false and 0, unlike the
     * default constructor's true and -1.
     */
    public UserConfiguration(String identification, String fullName, String email, String phone, String avatar, Date lastAccessDate, String companyId, String companyName) {
        this.identification = identification;
        this.fullName = fullName;
        this.email = email;
        this.phone = phone;
        this.avatar = avatar;
        this.lastAccessDate = lastAccessDate;
        this.companyId = companyId;
        this.companyName = companyName;
        this.routingDestinations = new ArrayList<Destination>();
        this.phones = new String[1];
        this.phones[0] = phone;
        this.otpSms = null;
        this.otpVoices = null;
        this.hwTokens = null;
        this.swTokens = null;
        this.userType = UserType.Unknown;
        this.userStatus = null;
        this.userValidationPower = null;
        this.signerType = null;
        this.documentNumber = null;
    }

    /**
     * Argument order differs from field order in two places: otpVoices comes before otpSms, and
     * signerType before userStatus. Arrays are stored as passed, not copied.
     */
    public UserConfiguration(String identification, String fullName, String email, String phone, String avatar, Date lastAccessDate, String companyId, String companyName, String[] phones, String[] otpVoices, String[] otpSms, String[] hwTokens, String[] swTokens, UserType userType, SignerType signerType, UserStatus userStatus, SignatureLevel userValidationPower, String documentNumber, boolean isCompanySelfAdmin, int daysToUserPwdExpire) {
        this.identification = identification;
        this.fullName = fullName;
        this.email = email;
        this.phone = phone;
        this.avatar = avatar;
        this.lastAccessDate = lastAccessDate;
        this.companyId = companyId;
        this.companyName = companyName;
        this.routingDestinations = new ArrayList<Destination>();
        this.phones = phones;
        this.otpVoices = otpVoices;
        this.otpSms = otpSms;
        this.hwTokens = hwTokens;
        this.swTokens = swTokens;
        this.userType = userType;
        this.signerType = signerType;
        this.userStatus = userStatus;
        this.userValidationPower = userValidationPower;
        this.documentNumber = documentNumber;
        this.isCompanySelfAdmin = isCompanySelfAdmin;
        this.daysToUserPwdExpire = daysToUserPwdExpire;
    }

    /**
     * Returns the mapped mode for "P", "O" or "F" and UNKNOWN for anything else, including null
     * and lowercase letters.
     */
    public static SignMode getSignModFromString(String sgnMod) {
        return signModList.containsKey(sgnMod) ? signModList.get(sgnMod) : SignMode.UNKNOWN;
    }

    /**
     * Hex-encodes the SHA-256 digest of the UTF-8 bytes, giving 64 lowercase hex characters. Any
     * failure, including a null base, is rethrown as a RuntimeException.
     */
    private String sha256(String base) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(base.getBytes("UTF-8"));
            StringBuffer hexString = new StringBuffer();

            for (int i = 0; i < hash.length; i++) {
                // Masking with 0xff turns a negative byte into 0 to 255, so byte -1 becomes 255
                // and prints as "ff".
                String hex = Integer.toHexString(0xff & hash[i]);
                // toHexString drops the leading zero, so byte 10 gives "a" and is padded to "0a"
                // to keep two characters per byte.
                if (hex.length() == 1)
                    hexString.append('0');
                hexString.append(hex);
            }

            return hexString.toString();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getDaysToUserPwdExpire() { return daysToUserPwdExpire; }

    public String getDocumentNumber() { return documentNumber; }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String[] getHwTokens() {
        return hwTokens;
    }

    public String getIdentification() {
        return identification;
    }

    public Date getLastAccessDate() {
        return lastAccessDate;
    }

    /**
     * Joins companyId and identification with no separator before hashing, so "12"+"3" and
     * "1"+"23" give the same result, and a null field joins as the text "null". Any exception
     * yields an empty string.
     */
    public String getMatUserId() {
        try {
            return sha256(this.companyId + this.identification);
        } catch (Exception ex) {
            return "";
        }
    }

    public String[] getOtpSms() {
        return otpSms;
    }

    public String[] getOtpVoices() {
        return otpVoices;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * May be null, as the default constructor leaves it.
     */
    public String[] getPhones() {
        return phones;
    }

    public List<Destination> getRoutingDestinations() {
        return routingDestinations;
    }

    public SignerType getSignerType() {
        return signerType;
    }

    public String[] getSwTokens() {
        return swTokens;
    }

    public UserStatus getUserStatus() {
        return userStatus;
    }

    public UserType getUserType() {
        return userType;
    }

    public SignatureLevel getUserValidationPower() {
        return userValidationPower;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDocumentNumber(String documentNumber) { this.documentNumber = documentNumber; }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHwTokens(String[] hwTokens) {
        this.hwTokens = hwTokens;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setLastAccessDate(Date lastAccessDate) {
        this.lastAccessDate = lastAccessDate;
    }

    public void setOtpSms(String[] otpSms) {
        this.otpSms = otpSms;
    }

    public void setOtpVoices(String[] otpVoices) {
        this.otpVoices = otpVoices;
    }

    /**
     * Changes only phone; the phones array, which the eight-argument constructor seeds from phone,
     * stays as it was.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhones(String[] phones) {
        this.phones = phones;
    }

    /**
     * There is no setter for this; only the constructors decide it.
     */
    public boolean isCompanySelfAdmin() { return isCompanySelfAdmin; }

    /**
     * Replaces the list wholesale; a null passed here is what getRoutingDestinations then returns.
     */
    public void setRoutingDestinations(List<Destination> routingDestinations) {
        this.routingDestinations = routingDestinations;
    }

    public void setSignerType(SignerType signerType) { this.signerType = signerType; }

    public void setSwTokens(String[] swTokens) {
        this.swTokens = swTokens;
    }

    public void setUserStatus(UserStatus userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

}
