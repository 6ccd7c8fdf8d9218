/*
 * User entity holding identity, contact, devices, signing powers, status and profile. It sorts by
 * full name under locale collation and is keyed by identifier. The full constructor takes every
 * field. The no-argument and two-argument constructors fill defaults: empty strings, UNKNOWN or
 * NO_* enums, weight 0.0, the current time as creation date, and null device and phone lists. Only
 * note and operationType can change after construction.
 */
package com.dorvibex.netcash.domain.entities.users;

import com.dorvibex.netcash.infrastructure.collections.Keyed;

import java.text.Collator;
import java.text.Normalizer;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

/**
 * User entity, ordered by full name.
 */
public class User implements Comparable<User>, Keyed {
    /**
     * Static weight per SignatureLevel shared by all users; NO_POWERS has no entry, so a lookup
     * for it returns null.
     */
    private static Hashtable<SignatureLevel, Double> powerWeights = new Hashtable<SignatureLevel, Double>();

    static {
        powerWeights.put(SignatureLevel.S, 100.0);
        powerWeights.put(SignatureLevel.M2, 50.0);
        powerWeights.put(SignatureLevel.M3, 33.3);
        powerWeights.put(SignatureLevel.M4, 25.0);
    }

    private final String userName;
    private final String identifier;
    private String note;

    private final List<Device> devices;
    private final boolean active;
    private UserStatus status;
    private final Date creationDate;
    private final String email;
    private final String fullName;
    private final SignatureLevel powers;
    private Double weight; 
    private final List<PhoneNumber> phones;
    private final String title;
    private final SignerRole signerType;
    private OperationType operationType;
    private final ProfileType profile;

    public User(String userName, String identifier, String note, List<Device> devices, boolean active, UserStatus status,
                Date creationDate, String email, String fullName, SignatureLevel power,
                Double weight, List<PhoneNumber> phones, String title, SignerRole signerType, OperationType operationType, ProfileType profile) {
        this.userName = userName;
        this.identifier = identifier;
        this.note = note;
        this.devices = devices;
        this.active = active;
        this.status = status;
        this.creationDate = creationDate;
        this.email = email;
        this.fullName = fullName;
        this.powers = power;
        this.weight = weight;
        this.phones = phones;
        this.title = title;
        this.signerType = signerType;
        this.operationType = operationType;
        this.profile = profile;
    }

    public User() {
        this.userName = "";
        this.identifier = "";
        this.note = "";
        // Devices and phones stay null here, so callers of getDevices and getPhones must handle
        // null; getMainPhone already does.
        this.devices = null;
        this.active = false;
        this.status = UserStatus.UNKNOWN;
        // The creation date is the moment this object was built, not a value from elsewhere.
        this.creationDate = new Date();
        this.email = "";
        this.fullName = "";
        this.powers = SignatureLevel.NO_POWERS;
        this.weight = 0.0;
        this.phones = null;
        this.title = "";
        this.signerType = SignerRole.NO_SIGNER;
        this.operationType = OperationType.UNKNOWN;
        this.profile = ProfileType.UNKNOWN;
    }

    /**
     * Builds a minimal user from an identifier and a full name, which is enough for keying and
     * sorting.
     */
    public User(String id, String name){
        this.userName = "";
        this.identifier = id;
        this.note = "";
        this.devices = null;
        this.active = false;
        this.status = UserStatus.UNKNOWN;
        this.creationDate = new Date();
        this.email = "";
        this.fullName = name;
        this.powers = SignatureLevel.NO_POWERS;
        this.weight = 0.0;
        this.title = "";
        this.phones = null;
        this.signerType = SignerRole.NO_SIGNER;
        this.operationType = OperationType.UNKNOWN;
        this.profile = ProfileType.UNKNOWN;
    }

    public boolean isActive() {
        return active;
    }

    public void setNote(String note) { this.note = note; }

    public void setOperationType(OperationType operationType) {
        this.operationType = operationType;
    }

    @Override
    public int compareTo(User user) {
        // A null argument sorts after this user.
        if (user == null)
            return -1;

        String c2 = user.getFullName();
        int flag = 0;
        // Non-null names sort before null names; two null names compare equal and keep flag 0.
        if(fullName != null && c2 == null) {
            flag = -1;
        } else if(fullName != null) {
            // A new Collator is made on each call using the default locale at that moment.
            Locale locale = Locale.getDefault();
            Collator collator = Collator.getInstance(locale);
            // Primary strength ignores accent and case differences, so with NFKD and lowercasing
            // "Álvaro" and "alvaro" compare as 0.
            collator.setStrength(Collator.PRIMARY);
            String v1 = Normalizer.normalize(this.fullName, Normalizer.Form.NFKD).toLowerCase(locale);
            String v2 = Normalizer.normalize(c2, Normalizer.Form.NFKD).toLowerCase(locale);

            flag = collator.compare(v1, v2);
        } else {
            if(c2 != null) {
                flag = 1;
            }
        }

        return flag;
    }

    public String getId(){
        return identifier;
    }

    @Override
    public Object getKey() {
        return identifier;
    }

    public String getUserName() {
        return userName;
    }

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public Date getCreationDate() { return creationDate; }

    /**
     * Formats the first phone in the list, or returns an empty string when the list is null or
     * empty.
     */
    public String getMainPhone() {
        return phones != null && phones.size() > 0 ? phones.get(0).format() : "";
    }

    public OperationType getOperationType() { return operationType; }

    public List<Device> getDevices() {
        return devices;
    }

    public SignerRole getSignerType() {
        return signerType;
    }

    public String getEmail() {
        return email;
    }

    public List<PhoneNumber> getPhones() { return phones; }

    public UserStatus getStatus() {
        return status;
    }

    /**
     * Returns the same list as getPhones.
     */
    public List<PhoneNumber> getPhoneList(){
        return phones;
    }
    public ProfileType getProfile() {
        return profile;
    }

    public String getFullName() {
        return fullName;
    }

    public SignatureLevel getPowers() {
        return powers;
    }

    /**
     * May be null when the full constructor was given null; the shorter constructors set 0.0.
     */
    public Double getWeight() {
        return weight;
    }
}
