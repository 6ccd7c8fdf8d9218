/*
 * Declares login's follow-up steps, each started for a caller-supplied request code, plus
 * finishing login.
 */
package com.dorvibex.netcash.r.login;

import com.dorvibex.netcash.navigation2.Navigator;

public interface LoginRouter extends Navigator {

	void openChangePassword( int requestCode );

	void openMfaLogin( int loginRequest );

	void openConsultativeSession( int sessionRequest );

	void finishLogin();
}
