/*
 * Builds a fixed table of remote endpoint paths, one LocalizedMessage per operation, each made
 * from a logical key such as "/login_slod" plus a path for each server key taken from ServerKeys.
 * Every value is created once in the static initializer and exposed through public static fields,
 * so callers read the fields directly and never create an instance. Many operations share one path
 * and differ only by their logical key: seven builders repeat the EAILServlet path, and five
 * device and session builders reuse serviceSessionUrl. Several entries are built with
 * withLanguage(LanguageConstants.undefined) and get no per-server path here. The fields are not
 * final, so any code can reassign them once the class is initialized.
 */
package com.dorvibex.netcash.endpoints;

import app.i18n.model.LanguageConstants;
import app.i18n.model.LocalizedMessage;
import com.dorvibex.netcash.config.ServerKeys;

/**
 * Holds only static state, so an instance would carry nothing. The JVM runs the static block the
 * first time any of these non-final static fields is read, and that first read builds every entry
 * in the block, not just the one asked for.
 */
public class ServiceEndpoints {

	/**
	 * Each field is null until its assignment in the static block runs, and the block runs top to
	 * bottom. Code inside the block that reads a field assigned further down therefore sees null.
	 * Once class initialization has finished, readers see the built objects.
	 */
	public static LocalizedMessage outageInfo;
	/**
	 * Maps all six server keys to the same JSON file path with no {{...}} token, so the chosen
	 * server never changes the path this entry yields.
	 */
	public static LocalizedMessage outageInfoData;
	public static LocalizedMessage loginSlod;
	public static LocalizedMessage loginConsultativeSession;
	public static LocalizedMessage publicConfiguration;
	public static LocalizedMessage publicVersionConfiguration;
	public static LocalizedMessage closeSession;
	public static LocalizedMessage logoutForm;
	public static LocalizedMessage privateConfiguration;
	public static LocalizedMessage privateConfigurationModified;
	public static LocalizedMessage walkthrough;
	public static LocalizedMessage mfaValidateHwswToken;
	public static LocalizedMessage mfaRequestOperation;
	public static LocalizedMessage mfaOtpValidation;
	public static LocalizedMessage loginChangeSpecialWord;
	public static LocalizedMessage forgotInitChangeSpecialWord;
	public static LocalizedMessage forgotValidateUser;
	public static LocalizedMessage forgotValidateCredentials;
	public static LocalizedMessage forgotRequestSms;
	public static LocalizedMessage forgotValidateSms;
	public static LocalizedMessage forgotChangeSpecialWord;
	/**
	 * A plain String rather than a LocalizedMessage, used as the shared path for five builders
	 * below. Reassigning this field later only changes what the field holds. The String references
	 * already passed to withTranslation stay as they were.
	 */
	public static String serviceSessionUrl;
	public static LocalizedMessage registerDevices;
	public static LocalizedMessage checkDevices;
	public static LocalizedMessage unregisterDevices;
	public static LocalizedMessage changeDeviceAlias;
	public static LocalizedMessage reactivateConsultativeSession;
	public static LocalizedMessage validateCsSpecialWord;
	public static LocalizedMessage messageDestination;
	public static LocalizedMessage getAtms;
	public static LocalizedMessage getBranches;
	public static LocalizedMessage getBranchDetails;
	public static LocalizedMessage settingsChangeSpecialWord;

	static {

		// Five server keys get the DRServlet path with the query parameters origen and idioma, and
		// idioma carries the literal {{language}} token. Nothing in this class fills that token
		// in. The demo key gets a separate path that also carries {{language}}.
		outageInfo = new LocalizedMessage.MessageBuilder("/outageInfo")
				.withTranslation(ServerKeys.primary,
						"/DFAUTH/slod_us_web/DRServlet?origen=pibee&idioma={{language}}")
				.withTranslation(ServerKeys.backupOne,
						"/DFAUTH/slod_us_web/DRServlet?origen=pibee&idioma={{language}}")
				.withTranslation(ServerKeys.backupTwo,
						"/DFAUTH/slod_us_web/DRServlet?origen=pibee&idioma={{language}}")
				.withTranslation(ServerKeys.mobile,
						"/DFAUTH/slod_us_web/DRServlet?origen=pibee&idioma={{language}}")
				.withTranslation(ServerKeys.demo,
						"/SLOD_DEMO/forgotPassword/{{language}}/step1.html")
				.withTranslation(ServerKeys.brs,
						"/DFAUTH/slod_us_web/DRServlet?origen=pibee&idioma={{language}}")
				.build();

		// The path is identical across all six keys, so adding a new server key here only needs
		// one more withTranslation call with the same string.
		outageInfoData = new LocalizedMessage.MessageBuilder("/outageInfo")
				.withTranslation(ServerKeys.primary,
						"/content/dam/examplebank/usa/en/data/mobile-app/netcashmobile.json")
				.withTranslation(ServerKeys.backupOne,
						"/content/dam/examplebank/usa/en/data/mobile-app/netcashmobile.json")
				.withTranslation(ServerKeys.backupTwo,
						"/content/dam/examplebank/usa/en/data/mobile-app/netcashmobile.json")
				.withTranslation(ServerKeys.mobile,
						"/content/dam/examplebank/usa/en/data/mobile-app/netcashmobile.json")

				.withTranslation(ServerKeys.demo,
						"/content/dam/examplebank/usa/en/data/mobile-app/netcashmobile.json")

				.withTranslation(ServerKeys.brs,
						"/content/dam/examplebank/usa/en/data/mobile-app/netcashmobile.json")

				.build();

		// The EAILServlet path is repeated as a literal for all six keys. The same literal appears
		// in loginConsultativeSession, the three mfa entries, loginChangeSpecialWord and
		// validateCsSpecialWord, so the path alone does not tell these seven operations apart.
		// Only the logical key passed to MessageBuilder does.
		loginSlod = new LocalizedMessage.MessageBuilder("/login_slod")
				.withTranslation(ServerKeys.primary, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupOne, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupTwo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.mobile, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.demo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.brs, "/DFAUTH/slod_us_web/EAILServlet").build();

		// Has the same path table as loginSlod, entry for entry, and differs only by its logical
		// key. Because the string is a literal rather than a shared variable like
		// serviceSessionUrl, moving the EAILServlet path means editing each of the seven builders
		// that repeat it.
		loginConsultativeSession = new LocalizedMessage.MessageBuilder("/login_consultative_session")
				.withTranslation(ServerKeys.primary, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupOne, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupTwo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.mobile, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.demo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.brs, "/DFAUTH/slod_us_web/EAILServlet").build();

		// Carries two template tokens, {{language}} and {{version}}, plus a fixed structure-key
		// segment, all inside one string. Only five server keys are registered: primary gets no
		// withTranslation call, unlike nearly every other path-based builder in this block.
		publicConfiguration = new LocalizedMessage.MessageBuilder("/public_configuration")
				.withTranslation(ServerKeys.backupOne,
						"/SUSNCLR/api/jsonws/AdditionalServices-portlet.userarticle/get-mobility-content/structure-key/33719/language/{{language}}/version/{{version}}")
				.withTranslation(ServerKeys.backupTwo,
						"/SUSNCLR/api/jsonws/AdditionalServices-portlet.userarticle/get-mobility-content/structure-key/33719/language/{{language}}/version/{{version}}")
				.withTranslation(ServerKeys.mobile,
						"/SUSNCLR/api/jsonws/AdditionalServices-portlet.userarticle/get-mobility-content/structure-key/33719/language/{{language}}/version/{{version}}")
				.withTranslation(ServerKeys.demo,
						"/SUSNCLR/api/jsonws/AdditionalServices-portlet.userarticle/get-mobility-content/structure-key/33719/language/{{language}}/version/{{version}}")
				.withTranslation(ServerKeys.brs,
						"/SUSNCLR/api/jsonws/AdditionalServices-portlet.userarticle/get-mobility-content/structure-key/33719/language/{{language}}/version/{{version}}")
				.build();

		// Only backupTwo, mobile, brs and demo get translations. backupTwo uses the Test JSON file,
		// while mobile uses the same file as outageInfoData.
		publicVersionConfiguration = new LocalizedMessage.MessageBuilder("/get_public_version_configuration")
				.withTranslation(ServerKeys.backupTwo,
						"/content/dam/examplebank/usa/en/data/mobile-app/netcashmobileTest.json")
				.withTranslation(ServerKeys.mobile,
						"/content/dam/examplebank/usa/en/data/mobile-app/netcashmobile.json")
				.withTranslation(ServerKeys.brs,
						"/content/dam/examplebank/usa/en/data/mobile-app/netcashmobileTest.json")
				.withTranslation(ServerKeys.demo,
						"/content/dam/examplebank/usa/en/data/mobile-app/netcashmobileDemo.json")

				.build();

		// Uses the Users REST base that settingsChangeSpecialWord also uses, ending in
		// closeSession, for all six keys. Here demo is registered right after primary, not in the
		// primary, backupOne, backupTwo, mobile, demo, brs sequence that loginSlod follows.
		closeSession = new LocalizedMessage.MessageBuilder("/close_session").withTranslation(ServerKeys.primary,
				"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/closeSession")
				.withTranslation(ServerKeys.demo,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/closeSession")
				.withTranslation(ServerKeys.backupOne,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/closeSession")
				.withTranslation(ServerKeys.backupTwo,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/closeSession")
				.withTranslation(ServerKeys.mobile,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/closeSession")
				.withTranslation(ServerKeys.brs,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/closeSession")

				.build();

		// Points every key at a root-level form path with no service prefix, unlike the other
		// entries, which all begin with a service segment such as /DFAUTH or /SUSKYGU.
		logoutForm = new LocalizedMessage.MessageBuilder("/close_session")
				.withTranslation(ServerKeys.primary, "/pkmslogout.form")
				.withTranslation(ServerKeys.demo, "/pkmslogout.form")
				.withTranslation(ServerKeys.backupOne, "/pkmslogout.form")
				.withTranslation(ServerKeys.backupTwo, "/pkmslogout.form")
				.withTranslation(ServerKeys.mobile, "/pkmslogout.form")
				.withTranslation(ServerKeys.brs, "/pkmslogout.form")
				.build();

		// Maps all six keys to the GenericService getUserProfile REST path under the same /SUSKYGU
		// base as closeSession.
		privateConfiguration = new LocalizedMessage.MessageBuilder("/private_configuration")
				.withTranslation(ServerKeys.primary,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfile")
				.withTranslation(ServerKeys.backupOne,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfile")
				.withTranslation(ServerKeys.backupTwo,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfile")
				.withTranslation(ServerKeys.mobile,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfile")
				.withTranslation(ServerKeys.demo,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfile")
				.withTranslation(ServerKeys.brs,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfile")
				.build();

		// Uses its own logical key and the GenericService base shared with privateConfiguration.
		// For primary, backupOne, backupTwo and mobile the trailing segment is
		// getUserProfileModified.
		privateConfigurationModified = new LocalizedMessage.MessageBuilder("/private_configuration_modified")
				.withTranslation(ServerKeys.primary,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfileModified")
				.withTranslation(ServerKeys.backupOne,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfileModified")
				.withTranslation(ServerKeys.backupTwo,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfileModified")
				.withTranslation(ServerKeys.mobile,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfileModified")
				.withTranslation(ServerKeys.demo,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfile")
				.withTranslation(ServerKeys.brs,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/GenericService/getUserProfile")
				.build();

		// Has no withTranslation call, only withLanguage(LanguageConstants.undefined), so this
		// class gives it no per-server path at all.
		walkthrough = new LocalizedMessage.MessageBuilder("/walkthrought").withLanguage(LanguageConstants.undefined)
				.build();

		// Built but not kept in a field.
		LocalizedMessage changeSpecialWordV2 = new LocalizedMessage.MessageBuilder("/change_special_word")
				.withLanguage(LanguageConstants.undefined).build();

		// First of three mfa entries that all repeat the EAILServlet path for six keys. Each
		// differs from the others and from loginSlod only by its logical key.
		mfaValidateHwswToken = new LocalizedMessage.MessageBuilder("/mfa_validate_hwsw_token")
				.withTranslation(ServerKeys.primary, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupOne, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupTwo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.mobile, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.demo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.brs, "/DFAUTH/slod_us_web/EAILServlet").build();

		// Has the same six-key EAILServlet table as mfaValidateHwswToken, so a path change for MFA
		// has to be made in all three mfa builders.
		mfaRequestOperation = new LocalizedMessage.MessageBuilder("/mfa_request_operation")
				.withTranslation(ServerKeys.primary, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupOne, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupTwo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.mobile, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.demo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.brs, "/DFAUTH/slod_us_web/EAILServlet").build();

		// Last of the three mfa entries, again with the EAILServlet path on every key.
		mfaOtpValidation = new LocalizedMessage.MessageBuilder("/mfa_otp_validation")
				.withTranslation(ServerKeys.primary, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupOne, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupTwo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.mobile, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.demo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.brs, "/DFAUTH/slod_us_web/EAILServlet").build();

		// Goes through EAILServlet like the login entries. settingsChangeSpecialWord at the end of
		// the block instead targets the Users changePassword REST path.
		loginChangeSpecialWord = new LocalizedMessage.MessageBuilder("/login_change_special_word")
				.withTranslation(ServerKeys.primary, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupOne, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupTwo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.mobile, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.demo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.brs, "/DFAUTH/slod_us_web/EAILServlet").build();

		// First of six forgot entries, down to forgotChangeSpecialWord. Each is built the same way
		// as walkthrough, with withLanguage(LanguageConstants.undefined) and no server paths, so
		// they differ only by logical key.
		forgotInitChangeSpecialWord = new LocalizedMessage.MessageBuilder("/forgot_init_change_special_word")
				.withLanguage(LanguageConstants.undefined).build();

		// Follows the same pattern as forgotInitChangeSpecialWord: a logical key plus an undefined
		// language, with no per-server path.
		forgotValidateUser = new LocalizedMessage.MessageBuilder("/forgot_validate_user")
				.withLanguage(LanguageConstants.undefined).build();

		forgotValidateCredentials = new LocalizedMessage.MessageBuilder("/forgot_validate_credentials")
				.withLanguage(LanguageConstants.undefined).build();

		// Same shape as the other forgot entries, with no server keys registered.
		forgotRequestSms = new LocalizedMessage.MessageBuilder("/forgot_request_sms")
				.withLanguage(LanguageConstants.undefined).build();

		forgotValidateSms = new LocalizedMessage.MessageBuilder("/forgot_validate_sms")
				.withLanguage(LanguageConstants.undefined).build();

		// Last forgot entry built with an undefined language. The unstored
		// forgotYourPasswordStaticUrl that follows is the only forgot builder in this block that
		// registers per-server paths.
		forgotChangeSpecialWord = new LocalizedMessage.MessageBuilder("/forgot_change_special_word")
				.withLanguage(LanguageConstants.undefined).build();

		// Built but not kept in a field.
		LocalizedMessage forgotYourPasswordStaticUrl = new LocalizedMessage.MessageBuilder(
				"/forgot_your_password_static_url")
						.withTranslation(ServerKeys.primary,
								"/DFAUTH/slod_us_web/DRServlet?origen=pibee&idioma={{language}}")
						.withTranslation(ServerKeys.backupOne,
								"/DFAUTH/slod_us_web/DRServlet?origen=pibee&idioma={{language}}")
						.withTranslation(ServerKeys.backupTwo,
								"/DFAUTH/slod_us_web/DRServlet?origen=pibee&idioma={{language}}")
						.withTranslation(ServerKeys.mobile,
								"/DFAUTH/slod_us_web/DRServlet?origen=pibee&idioma={{language}}")
						.withTranslation(ServerKeys.demo, "/DFAUTH/slod_us_web/DRServletXML")
						.withTranslation(ServerKeys.brs,
								"/DFAUTH/slod_us_web/DRServlet?origen=pibee&idioma={{language}}")
						.build();

		// This assignment must stay above the five builders that read serviceSessionUrl. If it
		// were moved below them, each would pass null to withTranslation, because an unassigned
		// static String is still null while the block runs.
		serviceSessionUrl = "/DFAUTH/slod_us_web/services/ServicioSesionConsultivaMovil";

		// Reads serviceSessionUrl for every server key, so the one assignment above sets the path
		// for this entry and the four that follow it.
		registerDevices = new LocalizedMessage.MessageBuilder("/register_devices")
				.withTranslation(ServerKeys.primary, serviceSessionUrl)
				.withTranslation(ServerKeys.backupOne, serviceSessionUrl)
				.withTranslation(ServerKeys.backupTwo, serviceSessionUrl)
				.withTranslation(ServerKeys.mobile, serviceSessionUrl)
				.withTranslation(ServerKeys.demo, serviceSessionUrl)
				.withTranslation(ServerKeys.brs, serviceSessionUrl).build();

		// Shares serviceSessionUrl with registerDevices. The path is the same, and only the
		// logical key "/check_devices" differs.
		checkDevices = new LocalizedMessage.MessageBuilder("/check_devices")
				.withTranslation(ServerKeys.primary, serviceSessionUrl)
				.withTranslation(ServerKeys.backupOne, serviceSessionUrl)
				.withTranslation(ServerKeys.backupTwo, serviceSessionUrl)
				.withTranslation(ServerKeys.mobile, serviceSessionUrl)
				.withTranslation(ServerKeys.demo, serviceSessionUrl)
				.withTranslation(ServerKeys.brs, serviceSessionUrl).build();

		// Another serviceSessionUrl entry, registered for all six keys in the same order as
		// registerDevices.
		unregisterDevices = new LocalizedMessage.MessageBuilder("/unregister_devices")
				.withTranslation(ServerKeys.primary, serviceSessionUrl)
				.withTranslation(ServerKeys.backupOne, serviceSessionUrl)
				.withTranslation(ServerKeys.backupTwo, serviceSessionUrl)
				.withTranslation(ServerKeys.mobile, serviceSessionUrl)
				.withTranslation(ServerKeys.demo, serviceSessionUrl)
				.withTranslation(ServerKeys.brs, serviceSessionUrl).build();

		// Uses the same shared path as the other device entries, so renaming the service means
		// changing serviceSessionUrl, not this builder.
		changeDeviceAlias = new LocalizedMessage.MessageBuilder("/change_device_alias")
				.withTranslation(ServerKeys.primary, serviceSessionUrl)
				.withTranslation(ServerKeys.backupOne, serviceSessionUrl)
				.withTranslation(ServerKeys.backupTwo, serviceSessionUrl)
				.withTranslation(ServerKeys.mobile, serviceSessionUrl)
				.withTranslation(ServerKeys.demo, serviceSessionUrl)
				.withTranslation(ServerKeys.brs, serviceSessionUrl).build();

		// Fifth and last builder that reads serviceSessionUrl. Any new entry for the same service
		// should read the variable too, so that the one-line change keeps covering it.
		reactivateConsultativeSession = new LocalizedMessage.MessageBuilder("/reactivate_consultative_session")
				.withTranslation(ServerKeys.primary, serviceSessionUrl)
				.withTranslation(ServerKeys.backupOne, serviceSessionUrl)
				.withTranslation(ServerKeys.backupTwo, serviceSessionUrl)
				.withTranslation(ServerKeys.mobile, serviceSessionUrl)
				.withTranslation(ServerKeys.demo, serviceSessionUrl)
				.withTranslation(ServerKeys.brs, serviceSessionUrl).build();

		// Uses the repeated EAILServlet literal like the login and mfa entries, not
		// serviceSessionUrl, so changing the session service path leaves this entry untouched.
		validateCsSpecialWord = new LocalizedMessage.MessageBuilder("/validate_cs_special_word")
				.withTranslation(ServerKeys.primary, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupOne, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.backupTwo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.mobile, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.demo, "/DFAUTH/slod_us_web/EAILServlet")
				.withTranslation(ServerKeys.brs, "/DFAUTH/slod_us_web/EAILServlet").build();

		// Built like the forgot entries, with an undefined language and no per-server path.
		messageDestination = new LocalizedMessage.MessageBuilder("/message_destination")
				.withLanguage(LanguageConstants.undefined).build();

		// First of three geolocation entries under the /SUSLOAUTH SecurityAPI v1 base. Each maps
		// all six keys to one path, so the server key never changes the result.
		getAtms = new LocalizedMessage.MessageBuilder("/get_atms")
				.withTranslation(ServerKeys.primary,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getATMs")
				.withTranslation(ServerKeys.demo,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getATMs")
				.withTranslation(ServerKeys.backupOne,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getATMs")
				.withTranslation(ServerKeys.backupTwo,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getATMs")
				.withTranslation(ServerKeys.mobile,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getATMs")
				.withTranslation(ServerKeys.brs,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getATMs")
				.build();

		// Same base and same six-key layout as getAtms, ending in getBranches.
		getBranches = new LocalizedMessage.MessageBuilder("/get_branches")
				.withTranslation(ServerKeys.primary,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranches")
				.withTranslation(ServerKeys.demo,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranches")
				.withTranslation(ServerKeys.backupOne,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranches")
				.withTranslation(ServerKeys.backupTwo,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranches")
				.withTranslation(ServerKeys.mobile,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranches")
				.withTranslation(ServerKeys.brs,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranches")
				.build();

		// The logical key is "/get_branch_details", but every server key maps to a path ending in
		// getBranchById. Anyone searching for the path by the key's wording will not find a match.
		getBranchDetails = new LocalizedMessage.MessageBuilder("/get_branch_details")
				.withTranslation(ServerKeys.primary,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranchById")
				.withTranslation(ServerKeys.demo,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranchById")
				.withTranslation(ServerKeys.backupOne,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranchById")
				.withTranslation(ServerKeys.backupTwo,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranchById")
				.withTranslation(ServerKeys.mobile,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranchById")
				.withTranslation(ServerKeys.brs,
						"/SUSLOAUTH/SecurityAPI/api/v1/geolocation/getBranchById")
				.build();

		// Last assignment in the static block. It maps every key to the Users changePassword REST
		// path, the same /SUSKYGU base that closeSession uses.
		settingsChangeSpecialWord = new LocalizedMessage.MessageBuilder("/settings_change_special_word")
				.withTranslation(ServerKeys.primary,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePassword")
				.withTranslation(ServerKeys.demo,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePassword")
				.withTranslation(ServerKeys.backupOne,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePassword")
				.withTranslation(ServerKeys.backupTwo,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePassword")
				.withTranslation(ServerKeys.mobile,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePassword")
				.withTranslation(ServerKeys.brs,
						"/SUSKYGU/kygu_mult_web_serviciosusuario_01/services/rest/Users/changePassword")
				.build();

	}

}
