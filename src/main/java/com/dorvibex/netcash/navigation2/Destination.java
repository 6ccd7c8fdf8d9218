/*
 * Lists every navigation target a Route can name. DefaultScreenNavigator maps most of them to a
 * feature navigator, while Stop_Payments, Dashboard, Login, Unknown and DashboardSettings have no
 * dispatch case there.
 */
package com.dorvibex.netcash.navigation2;

public enum Destination {
    Accounts,

    Transfer,
    Smb_Payments,
    Pay_Employees,
    Loan_Transfer,
    Wire_Transfer,
    ACH,
    Stop_Payments,

    Approve_Review,

    ARP_Reports,
    Positive_Pay_Exception_Summary,
    Positive_Pay_Pending,
    Positive_Pay_In_Process,
    Positive_Pay_Exception_History,
    Create_Issue,
    Create_Voided_Issue,
    View_Issues,
    View_Voided_Issues,
    eStatements,
    Electronic_Reports,
    Lockbox,

    User_Administration,
    Change_Password,
    Contact_Us,

    Branch_Locator,

    Messages,
    New_Message,

    Notifications,

    Dashboard,

    Login,

    Unknown,
    Account_Detail,
    DashboardSettings,
    System_Notifications
}
