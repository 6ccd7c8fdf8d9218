package com.dorvibex.netcash.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the bank's backend: the bank's state, held in memory. It is read from one plain
 * data file (stubs/data/bank.json) at start, so every run begins from the same state, and the
 * handlers change it as the app calls them. Callers lock on this object while they work on it.
 */
public class BankState {

    /** Public site documents: the version policy and the outage notice. */
    public static class PublicSite {
        public String minAndroidVersion;
        public String maxAndroidVersion;
        public boolean versionCheckActive;
        public String storeLink;
        public boolean outageActive;
        public String outageTextEnglish;
        public String outageTextSpanish;
    }

    /** Public configuration content of one language (about us, legal texts, contacts, ...). */
    public static class PublicContent {
        public String aboutUsUrl;
        public String bannerUrl;
        public String bannerLink;
        public String privacyUrl;
        public String securityUrl;
        public long termsModified;
        public String termsText;
        public String opinionTitle;
        public String opinionUrl;
        public List<RegionContact> regionContacts = new ArrayList<>();
        public Map<String, String> socialMedia = new HashMap<>();
    }

    public static class RegionContact {
        public String region;
        public String phone;
        public String email;
        public String info;
    }

    public static class Company {
        public String code;
        public String name;
        public boolean selfAdministered;
    }

    /** A second-factor device: SMS, VOICE, HARDTOKEN or SOFTTOKEN. */
    public static class Device {
        public String type;
        public String value;
        public boolean active = true;
        /** Token devices: codes the token will show, each accepted once. */
        public List<String> tokenCodes = new ArrayList<>();
        /** Phone devices: the last one-time code sent to it. */
        public String lastCode;
    }

    /** A service the user is entitled to, with the accounts it covers. */
    public static class Entitlement {
        public String service;
        public String approvalRights;
        public String dailyLimit;
        public String transactionLimit;
        public List<String> accounts = new ArrayList<>();
    }

    public static class User {
        public String company;
        public String code;
        public String password;
        public String name;
        public String email;
        /** "1" administrator, "2" user. */
        public String userType;
        /** A active, P activation pending, D blocked, H blocked by helpdesk, X deleted. */
        public String status;
        /** P agent, A auditor, F signer, C controller. */
        public String approverType;
        /** S, M2, M3, M4. */
        public String approvalRights;
        public String documentNumber;
        public List<String> telephones = new ArrayList<>();
        public String passwordExpires;
        public String lastAccess;
        public int failedAttempts;
        public List<Device> devices = new ArrayList<>();
        public List<Entitlement> entitlements = new ArrayList<>();
    }

    public static class Account {
        public String number;
        public String company;
        public String type;
        public String nickname;
        public String currency;
        public double balance;
        public double available;
        /** A sub-account of a tiered loan: the number of its loan. */
        public String parent;
    }

    /**
     * The day the seed's transactions and payments were dated for: at load they move by the days
     * from it to the server's today, so a search over the last days finds the same ones in any
     * month, and a pending payment's value date keeps its distance from today.
     */
    static final LocalDate SEED_TODAY = LocalDate.of(2026, 12, 16);

    public static class Transaction {
        public String id;
        public String account;
        public String date;
        public String description;
        public double amount;
        public String checkNumber;
    }

    public static class Check {
        public String account;
        public String number;
        public double amount;
        public String date;
        public String payee;
        public String status;
        /** Set when an issued check is voided (reports area). */
        public String voidDate;
        /** What the bank keeps of a paid check: its image (IMAGE, the default) or only a photocopy (PHOTO). */
        public String imageType;
    }

    public static class StopPayment {
        public String id;
        public String account;
        public String checkNumber;
        public double amount;
        public String date;
        public String status;
        public String checkNumberTo = "";
        public String payee = "";
        public String reasonCode = "";
        public String memo = "";
        public String createdBy = "";
    }

    /** A reason a stop may be placed for (the place-stop form's list). */
    public static class StopReason {
        public String code;
        public String label;
    }

    /** A photocopy of a paid check that a user has asked the bank for. */
    public static class PhotocopyRequest {
        public String account;
        public String checkNumber;
        public String deliveryMethod;
        public String faxNumber;
        /** The payee and paid date (the app's date pattern) as the request sent them. */
        public String payee;
        public String paidDate;
        public String requestedBy;
    }

    /** A payee or beneficiary of transfers, wires and ACH payments. */
    public static class Payee {
        public String id;
        public String company;
        public String kind;
        public String name;
        public String accountNumber;
        public String routingNumber;
        public String bankName;
    }

    public static class Template {
        public String id;
        public String company;
        public String type;
        public String name;
        public String fromAccount;
        public String toAccount;
        public String payee;
        public double amount;
        public String currency;
    }

    /** A payment with its approval state: PENDING, APPROVED, REJECTED, SENT, CANCELLED. */
    public static class Payment {
        public String id;
        public String company;
        public String type;
        public String fromAccount;
        public String toAccount;
        public String payee;
        public double amount;
        public String currency;
        public String valueDate;
        public String createdBy;
        public String status;
        public int approvalsNeeded;
        public List<String> approvedBy = new ArrayList<>();
        /** The approver's reason when the payment was rejected in approve and review. */
        public String rejectionReason;
        /** The FX contract booked for an international wire (approve and review, rate trade). */
        public String contractId;
        /** The reason given when a released ACH batch was reversed (approve and review). */
        public String reversalReason;
        /** The entries of an ACH batch with several beneficiaries (its payee is then empty). */
        public List<BatchEntry> entries = new ArrayList<>();
    }

    /** Approve and review: one beneficiary of an ACH batch. */
    public static class BatchEntry {
        public String payee;
        public double amount;
    }

    public static class Message {
        public String id;
        public String thread;
        public String company;
        public String from;
        public List<String> to = new ArrayList<>();
        public String subject;
        public String body;
        public String date;
        /** Users (company/user) who have read it. */
        public List<String> readBy = new ArrayList<>();
        public List<String> deletedBy = new ArrayList<>();
        public List<MessageAttachment> attachments = new ArrayList<>();
    }

    /** A file sent with a message; its content is kept in base64. */
    public static class MessageAttachment {
        public int id;
        public String name;
        public String contentType;
        public String extension;
        public String content;
    }

    /** A customer survey of the survey site, by its designator, with the user ids that answered it. */
    public static class Survey {
        public String designator;
        public List<String> answeredBy = new ArrayList<>();
    }

    public static class Alert {
        public String id;
        public String company;
        public String user;
        public String type;
        public String title;
        public String text;
        public String date;
        public boolean read;
        public boolean system;
    }

    /** A branch or an ATM (type BRANCH or ATM). */
    public static class Location {
        public String id;
        public String type;
        public String name;
        public String address;
        public String city;
        public String state;
        public String zip;
        public String phone;
        public String hours;
        public double latitude;
        public double longitude;
        /** Branch lobby hours, one entry a day: dayOfWeek, from and to (hh:mm). */
        public List<Map<String, String>> openingHours = new ArrayList<>();
        /** Branch drive-through hours, in the same form. */
        public List<Map<String, String>> openingHoursDT = new ArrayList<>();
    }

    /**
     * A device registered for automatic (read-only) access or biometric login: the client id the
     * app sends (channel, bank, company reference and user), the device's hashed id, its alias
     * and the access token handed to it at registration.
     */
    public static class AccessDevice {
        public String clientId;
        public String deviceId;
        public String alias;
        public String accessToken;
        public String lastAccess;
    }

    /**
     * A Positive Pay exception (reports area): a presented check or ACH debit that waits for a pay
     * or return decision. status OPEN (no decision), PENDING (decided, waiting for approval),
     * PROCESS (approved). Amounts are in cents, dates yyyy-MM-dd.
     */
    public static class PositivePayItem {
        public String id;
        public String account;
        public String payee;
        public String paymentType;
        /** 01 regular, 02 payee, 03 reverse, 04/05 deposit, 06 ACH. */
        public String typeServ;
        public String checkNumber;
        public long amount;
        public long issuedAmount;
        public String paidDate;
        public String reasonId;
        public String reason;
        public String secCode = "";
        public String companyId = "";
        public String companyName = "";
        public String status = "OPEN";
        public String instruction = "";
        public String returnReason = "";
        public String submittedBy = "";
        public String submittedAt = "";
        public List<Map<String, String>> history = new ArrayList<>();
    }

    public static class Statement {
        public String id;
        public String account;
        public String periodStart;
        public String periodEnd;
    }

    /** Reports: an ARP reconciliation report of an account, dates yyyy-MM-dd. */
    public static class ArpReport {
        public String fileName;
        public String version;
        public String reportType;
        public String sectionCode;
        public String account;
        public String generateDate;
        public String startReconDate;
        public String endReconDate;
    }

    /** Reports: an electronic (legacy system) report of a company, dated yyyy-MM-dd. */
    public static class LegacyReport {
        public String uid;
        public String company;
        public String reportId;
        public String systemType;
        public String description;
        public String date;
        public String fileName;
    }

    /** Reports: a lockbox that collects payments into an account. */
    public static class Lockbox {
        public int id;
        public String name;
        public String account;
    }

    /**
     * Reports: one item of a lockbox deposit (batch). The payment type is the lockbox transaction
     * type's display name; amounts in dollars, the deposit date yyyy-MM-dd.
     */
    public static class LockboxItem {
        public int id;
        public int lockbox;
        public int batchId;
        public String bankBatch;
        public String paymentType;
        public String date;
        public double amount;
        public String payer = "";
        public boolean imaged = true;
    }

    /**
     * User administration: an administrator's change to a user (block, unblock, removal, new
     * password, token lock or unlock) that waits until an administrator validates it with a
     * one-time code, or rejects it. The type is the operation code the app reads (C block,
     * D unblock, B removal, T password, H device lock, I device unlock).
     */
    public static class PendingAdminOperation {
        public String company;
        public String user;
        public String type;
        public String requestedBy;
        public String newPassword;
        public String deviceSerial;
    }

    /** A login session; stage MFA while the second factor is awaited, then ACTIVE. */
    public static class Session {
        public String id;
        public String ticket;
        public User user;
        public String stage;
        public Device device;
        public String previousAccess;
        public String deviceData;
        public long lastUsed;
    }

    public PublicSite publicSite;
    public Map<String, PublicContent> publicContent = new HashMap<>();
    public int maxFailedAttempts = 3;
    public int sessionTimeoutMinutes = 15;
    public long randomSeed = 1;
    public List<Company> companies = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Account> accounts = new ArrayList<>();
    public List<Transaction> transactions = new ArrayList<>();
    public List<Check> checks = new ArrayList<>();
    public List<StopPayment> stopPayments = new ArrayList<>();
    public List<StopReason> stopReasons = new ArrayList<>();
    public List<PhotocopyRequest> photocopyRequests = new ArrayList<>();
    public List<Payee> payees = new ArrayList<>();
    public List<Template> templates = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Alert> alerts = new ArrayList<>();
    /** Sessions whose user has just signed with a one-time code or token: their next signed operation goes through. */
    public java.util.Set<String> signedSessions = new java.util.HashSet<>();
    /** Push tokens registered by the app (customer number to token), for the alerts' push. */
    public Map<String, String> pushTokens = new HashMap<>();
    public List<Location> locations = new ArrayList<>();
    public List<AccessDevice> accessDevices = new ArrayList<>();
    public List<Statement> statements = new ArrayList<>();
    public List<PositivePayItem> positivePayItems = new ArrayList<>();
    public List<ArpReport> arpReports = new ArrayList<>();
    public List<LegacyReport> legacyReports = new ArrayList<>();
    public List<Lockbox> lockboxes = new ArrayList<>();
    public List<LockboxItem> lockboxItems = new ArrayList<>();
    public List<PendingAdminOperation> pendingAdminOperations = new ArrayList<>();
    public List<Survey> surveys = new ArrayList<>();

    transient Map<String, Session> sessions = new HashMap<>();
    transient Random random;

    public static BankState load(Path dataFile) throws IOException {
        Gson gson = new GsonBuilder().create();
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            BankState state = gson.fromJson(reader, BankState.class);
            state.sessions = new HashMap<>();
            state.random = new Random(state.randomSeed);
            long shift = ChronoUnit.DAYS.between(SEED_TODAY, LocalDate.now());
            for (Transaction t : state.transactions) t.date = LocalDate.parse(t.date).plusDays(shift).toString();
            for (Payment p : state.payments) p.valueDate = LocalDate.parse(p.valueDate).plusDays(shift).toString();
            return state;
        }
    }

    public Company company(String code) {
        for (Company c : companies) {
            if (c.code.equalsIgnoreCase(code)) return c;
        }
        return null;
    }

    public User user(String company, String code) {
        if (company == null || code == null) return null;
        for (User u : users) {
            if (u.company.equalsIgnoreCase(company.trim()) && u.code.equalsIgnoreCase(code.trim())) return u;
        }
        return null;
    }

    public Account account(String number) {
        for (Account a : accounts) {
            if (a.number.equals(number)) return a;
        }
        return null;
    }

    /** Random digits from the seeded generator, so runs draw the same codes. */
    public String digits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    public Session openSession(User user, String stage) {
        Session s = new Session();
        s.id = Long.toHexString(random.nextLong() & Long.MAX_VALUE).toUpperCase(Locale.ROOT);
        s.ticket = Long.toHexString(random.nextLong() & Long.MAX_VALUE).toUpperCase(Locale.ROOT);
        s.user = user;
        s.stage = stage;
        s.lastUsed = System.currentTimeMillis();
        sessions.put(s.id, s);
        return s;
    }

    public Session sessionById(String id) {
        return id == null ? null : sessions.get(id);
    }

    public Session sessionByTicket(String ticket) {
        for (Session s : sessions.values()) {
            if (s.ticket.equals(ticket)) return s;
        }
        return null;
    }

    /** The newest live session of the user, if any. */
    public Session sessionOf(User user) {
        Session found = null;
        for (Session s : sessions.values()) {
            if (s.user == user && (found == null || s.lastUsed > found.lastUsed)) found = s;
        }
        return found;
    }

    public boolean expired(Session s) {
        return System.currentTimeMillis() - s.lastUsed > sessionTimeoutMinutes * 60_000L;
    }

    public void closeSession(Session s) {
        sessions.remove(s.id);
    }
}
