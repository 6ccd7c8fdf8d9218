/*
 * Names the app screens that fragments return from getScreenId, such as AboutUs.
 */
package com.dorvibex.netcash.analytics2;

public enum ScreenId {
    Dashboard,
    Consult,
    Operate,
    ApproveReview,
    Settings,
    ContactUs,
    BrachLocator,
    AboutUs,
    Unknown
}
