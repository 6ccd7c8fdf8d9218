/*
 * Groups details about a version: title, a code and name pair, addresses, a tag, a dated note, a
 * link, a summary, contact details and the parsed Version. It is a mutable holder filled through
 * setters, with small nested value types for the compound parts. Only codeName starts non-null;
 * every other field stays null until its setter runs.
 */
package com.dorvibex.netcash.domain.entities;

import java.util.ArrayList;
import java.util.Date;

public class VersionInfo {

    private String title;
    /**
     * Starts as an empty CodeName, so getCodeName returns null only after setCodeName(null).
     */
    private CodeName codeName = new CodeName();
    private ArrayList<Address2> addresses;
    private Tag tag;
    private DatedNote note;
    private String link;
    private String summary;
    /**
     * Null until setContact runs, even though ContactInfo itself defaults its fields to empty
     * strings.
     */
    private ContactInfo contact;
    /**
     * Can hold null, which is also what Version.parse returns for text it cannot read.
     */
    private Version version;

    public String getTitle() {
        return title;
    }

    public CodeName getCodeName() {
        return codeName;
    }

    public ArrayList<Address2> getAddresses() {
        return addresses;
    }

    public Tag getTag() {
        return tag;
    }

    public DatedNote getNote() {
        return note;
    }

    public String getLink() {
        return link;
    }

    public String getSummary() {
        return summary;
    }

    public ContactInfo getContact() {
        return contact;
    }

    public Version getVersion() {
        return version;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCodeName(CodeName codeName) {
        this.codeName = codeName;
    }

    /**
     * Stores the list as given; no copy is taken.
     */
    public void setAddresses(ArrayList<Address2> addresses) {
        this.addresses = addresses;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public void setNote(DatedNote note) {
        this.note = note;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setContact(ContactInfo contact) {
        this.contact = contact;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    /**
     * Contact name, email and phone, each an empty string by default and changeable through
     * setters.
     */
    public static class ContactInfo {
        private String name;
        private String email;
        private String phone;

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public ContactInfo() {
            this.name = "";
            this.email = "";
            this.phone = "";
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }

    /**
     * Code and name pair with no setters, so it is fixed after construction; the no-argument form
     * uses empty strings.
     */
    public static class CodeName {

        private String code;
        private String name;

        public CodeName() {
            this.code = "";
            this.name = "";
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public CodeName(String code, String name) {
            this.code = code;
            this.name = name;
        }

    }

    /**
     * Postal address with no setters; the constructor sets each field once.
     */
    public static class Address2 {
        private String street;
        private String city;
        private String zip;
        private String country;

        public String getZip() {
            return zip;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getStreet() {
            return street;
        }

        /**
         * The first parameter is named name but is stored as street.
         */
        public Address2(String name, String city, String zip, String country) {
            this.street = name;
            this.city = city;
            this.zip = zip;
            this.country = country;

        }
    }

    /**
     * Date and text pair; the fields are protected so subclasses can set them, and the getters
     * return them as held.
     */
    public static class DatedNote {
        protected Date date;
        protected String text;

        public Date getDate() {
            return date;
        }

        public String getText() {
            return text;
        }

        public DatedNote(Date date, String text) {
            this.date = date;
            this.text = text;
        }
    }

    public static class Tag {

        protected String value;

        public Tag(String featureCode, String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }
}
