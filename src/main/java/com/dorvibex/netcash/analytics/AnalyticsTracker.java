/*
 * Collects app usage data into one static map and sends it through the Adobe Mobile Analytics
 * library, and offers helpers that compute values callers put into that map. Each public send
 * method copies its own keys from the caller's params map into the shared map, then hands off to
 * sendPageView, directly or through sendQualifiedVisit. sendPageView adds the common page keys,
 * sends the map as a state or an action, and replaces it with an empty map. The instance methods
 * supply the other values: zero-padded clock fields, scroll and view-size percentages, and
 * previous-page, previous-section and returning-visitor values kept in the "PluginsData" shared
 * preferences.
 */
package com.dorvibex.netcash.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsTracker {

	  /**
	   * Needed only for the window service that the screen-size methods read.
	   */
	  private Context context;
	  private SharedPreferences preferences;
	  /**
	   * Static, so every instance and every static send method writes into the same map. Keys put
	   * by an event method stay only until sendPageView sends the map and swaps in a new one.
	   */
	  static private Map<String, Object> trackingData = new HashMap<String, Object>();

	  public AnalyticsTracker(Context context) {
	    this.context = context;
	    // Mode 0 is Context.MODE_PRIVATE. The same file holds the "prevPage", "prevSection" and
	    // "returning" values that the swap and visitor methods read and write.
	    preferences = context.getSharedPreferences("PluginsData", 0);
	  }
	  
      private String getTimeOfDay() {
          // The string is built from getHour, getMinute and getSecond, each zero-padded, so it
          // matches the HH:mm:ss pattern below. For example 9:05:03 becomes "09:05:03".
          String id = getTimestamp();

          SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
          
          Date d1 = null;
          Date d2 = null;
          Date d3 = null;
          Date d4 = null;
          Date d5 = null;
          try {
              // All five values are parsed with the same pattern onto the same base day, so only
              // their time-of-day parts are compared.
              d1 = dateFormat.parse(id);
              d2 = dateFormat.parse("06:00:00"); 
              d3 = dateFormat.parse("12:00:00");
              d4 = dateFormat.parse("19:00:00");
              d5 = dateFormat.parse("23:59:59");

          } catch (ParseException e) {
              e.printStackTrace();
          }

          // Every comparison is strict, so a time exactly on a boundary falls to the final branch.
          // For example 14:30:00 is "afternoon", but 06:00:00, 12:00:00, 19:00:00 and anything
          // before six in the morning return "late night".
          if ((d1.getTime() > d2.getTime()) && (d1.getTime() < d3.getTime())) {
              return "morning";
          } else if ((d1.getTime() > d3.getTime()) && (d1.getTime() < d4.getTime())) {
              return "afternoon";
          } else if ((d1.getTime() > d4.getTime()) && (d1.getTime() < d5.getTime())) {
              return "evening";
          } else {
              return "late night";
          }
      }
	  
	  public static void sendPageView(Map<String, Object> params, boolean isCustomLink) {

		// A key missing from params puts a null value here, because Map.get returns null and
		// HashMap accepts null values. Keys an event method set before calling this are kept
		// unless they are written again below.
		trackingData.put("appState", params.get("pageName"));
		trackingData.put("channel", params.get("pageSegment"));
		
		// Several params values are copied to both an eVar and a prop key, such as pageName,
		// authenticationStatus, pageType, siteEnvironment, area, language and siteAppName.
		trackingData.put("eVar1", params.get("pageName"));
		trackingData.put("eVar12", params.get("authenticationStatus"));
		trackingData.put("eVar14", params.get("pageType"));
		trackingData.put("eVar15", params.get("siteEnvironment"));
		trackingData.put("eVar16", params.get("area"));
		trackingData.put("eVar17", params.get("language"));
		trackingData.put("eVar25", params.get("returningVisitor"));
		trackingData.put("eVar29", params.get("businessUnit"));
		trackingData.put("eVar31", params.get("siteAppName"));
		trackingData.put("eVar32", params.get("errorPage"));
		trackingData.put("eVar34", params.get("visitsPageNumber"));
        trackingData.put("eVar37", params.get("customerID"));
        trackingData.put("eVar38", params.get("userProfile"));
        trackingData.put("eVar39", params.get("age"));
        trackingData.put("eVar4", params.get("timeParting"));
        trackingData.put("eVar40", params.get("gender"));
        trackingData.put("eVar41", params.get("userCountryState"));
        trackingData.put("eVar137", params.get("userId"));
		
		trackingData.put("prop1", params.get("siteSection1"));
		trackingData.put("prop10", params.get("siteSection10"));
		trackingData.put("prop12", params.get("authenticationStatus"));
		trackingData.put("prop14", params.get("pageType"));
		trackingData.put("prop15", params.get("siteEnvironment"));
		trackingData.put("prop16", params.get("area"));
		trackingData.put("prop17", params.get("language"));
		trackingData.put("prop18", params.get("maxPercentViewed"));
		trackingData.put("prop19", params.get("initialPercentViewed"));
		trackingData.put("prop2", params.get("siteSection2"));
		trackingData.put("prop20", params.get("verticalPixels"));
		trackingData.put("prop21", params.get("previousPageName"));
		trackingData.put("prop22", params.get("loadTime"));
		trackingData.put("prop24", params.get("previousPageType"));
		trackingData.put("prop25", params.get("previousSiteSectionL1"));
		trackingData.put("prop3", params.get("siteSection3")); 
		trackingData.put("prop31", params.get("siteAppName"));
		trackingData.put("prop4", params.get("siteSection4")); 
		trackingData.put("prop5", params.get("siteSection5")); 
		trackingData.put("prop6", params.get("siteSection6")); 
		trackingData.put("prop67", params.get("contentVersion"));
		trackingData.put("prop68", params.get("mcid"));
		trackingData.put("prop7", params.get("siteSection7"));
		trackingData.put("prop8", params.get("siteSection8"));
		trackingData.put("prop9", params.get("siteSection9"));
		
		
	    // A custom link is sent as an action named by params "customLink", and anything else is
	    // sent as a state named by "pageName". Either value must be a String or null, or the cast
	    // throws ClassCastException.
	    if (isCustomLink) {
	      com.adobe.mobile.Analytics.trackAction((String) params.get("customLink"), trackingData);
	    } else {
	      com.adobe.mobile.Analytics.trackState((String) params.get("pageName"), trackingData);
	    }
	    
	    // This runs after the send, so the next event starts from an empty map. Any key set before
	    // a send reaches only that one send.
	    resetTrackingData();
	  }
	  
	  /**
	   * Adds the product and event60 entries, then sends as a state. When reached from
	   * sendAppPageVisit, the "&&events" entry set there is kept, because nothing here overwrites
	   * it.
	   */
	  public static void sendQualifiedVisit(Map<String, Object> params) {
		  
		  trackingData.put("&&products", params.get("products"));
		  
		  trackingData.put("evento_qualifiedVisit_NS", "event60");
		  trackingData.put("evento_qualifiedVisit_S", params.get("serializacionProduct"));
		  
		  sendPageView(params, false);
	  }
	  
	  public static void sendApplicationCompleted(Map<String, Object> params) {
		  
		  trackingData.put("&&products", params.get("products"));
		  
		  /** Evento Application Completed */
		  trackingData.put("evento_appCompleted_NS", "event76");
		  trackingData.put("evento_appCompleted_S", params.get("serializacionApplication"));
		  // Builds a comma-separated event string. With serializacionApplication "A1" and state
		  // "contratado", the result is "event55:A1,event57:A1,event58:A1". With "rechazado" it is
		  // "event55:A1,event56:A1", and with a null or unmatched state it is only "event55:A1".
		  String serializacionCompleted = "event55:"+params.get("serializacionApplication");
		  
		  /** Eventos Disparados Dependiendo del Status */
		  if(params.get("applicationState") != null && params.get("applicationState").equals("contratado")){
			  // "contratado" sets the same approved entries as "aprobado", plus the oPurchases
			  // entries.
			  trackingData.put("evento_appCompleted_approved_S", params.get("serializacionApplication"));
			  trackingData.put("evento_appCompleted_approved_NS", "event78");
			  serializacionCompleted += ",event57:"+params.get("serializacionApplication");
			  trackingData.put("evento_appCompleted_oPurchases_S", params.get("serializacionApplication"));
			  trackingData.put("evento_appCompleted_oPurchases_NS", "event80");
			  serializacionCompleted += ",event58:"+params.get("serializacionApplication");
		  }
		  else if (params.get("applicationState") != null && params.get("applicationState").equals("aprobado")) {
			  trackingData.put("evento_appCompleted_approved_S", params.get("serializacionApplication"));
			  trackingData.put("evento_appCompleted_approved_NS", "event78");
			  serializacionCompleted += ",event57:"+params.get("serializacionApplication");
		  }
		  else if (params.get("applicationState") != null && params.get("applicationState").equals("rechazado")) {
			  trackingData.put("evento_appCompleted_declined_S", params.get("serializacionApplication"));
			  trackingData.put("evento_appCompleted_declined_NS", "event77");
			  serializacionCompleted += ",event56:"+params.get("serializacionApplication");
		  }
		  else if (params.get("applicationState") != null && params.get("applicationState").equals("en revision")) {
			  trackingData.put("evento_appCompleted_inReview_S", params.get("serializacionApplication"));
			  trackingData.put("evento_appCompleted_inReview_NS", "event79");
			  serializacionCompleted += ",event151:"+params.get("serializacionApplication");
		  }
		  
		  trackingData.put("&&events", serializacionCompleted);
		  trackingData.put("eVar45", params.get("applicationStep"));
		  trackingData.put("prop45", params.get("applicationStep"));
		  trackingData.put("eVar46", params.get("applicationFlowDescription"));
		  trackingData.put("prop46", params.get("applicationFlowDescription"));
		  trackingData.put("eVar47", params.get("typology"));
		  trackingData.put("eVar48", params.get("currency"));
		  trackingData.put("eVar49", params.get("fulfillmentModel"));
		  
		  
		  trackingData.put("eVar50", params.get("appFlowCompletionTime"));
		  trackingData.put("eVar51", params.get("sessionTimeToConversion"));
		  
		  trackingData.put("eVar52", params.get("offer"));
		  trackingData.put("eVar53", params.get("client"));
		  trackingData.put("eVar54", params.get("operationNumber"));
		  
		  trackingData.put("eVar57", params.get("process"));
		  trackingData.put("eVar58", params.get("productCode"));
		  trackingData.put("eVar59", params.get("cta"));
		  
		  // list1 is stored only when it is a non-empty List. A missing or empty list leaves the
		  // key out of the sent map, and a value of any other type throws ClassCastException at
		  // the cast.
		  Object list1 = params.get("list1");
		  if (list1 != null && ((List)list1).size() > 0) {
			trackingData.put("list1", params.get("list1"));
		  }
		  
		  sendPageView(params, false);
	  }
	  
	  /**
	   * Tracked as an action, not a state: the final call passes true, so params must carry
	   * "customLink" as the action name.
	   */
	  public static void sendAppOnClickStart(Map<String, Object> params) {
		  
		  trackingData.put("&&products", params.get("products"));
		  
		  trackingData.put("evento_appOnClickStart_NS", "event61");
		  trackingData.put("evento_appOnClickStart_S", params.get("serializacionApplication"));
	
		  trackingData.put("&&events", "event40:"+params.get("serializacionApplication"));
		  trackingData.put("eVar45", params.get("applicationStep"));
		  trackingData.put("prop45", params.get("applicationStep"));
		  trackingData.put("eVar46", params.get("applicationFlowDescription"));
		  trackingData.put("prop46", params.get("applicationFlowDescription"));
		  trackingData.put("eVar47", params.get("typology"));
		  trackingData.put("eVar48", params.get("currency"));
		  trackingData.put("eVar49", params.get("fulfillmentModel"));
		  
		  trackingData.put("eVar52", params.get("offer"));
		  trackingData.put("eVar53", params.get("client"));
		  
		  
		  trackingData.put("eVar57", params.get("process"));
		  trackingData.put("eVar58", params.get("productCode"));
		  trackingData.put("eVar59", params.get("cta"));
		  
		  sendPageView(params, true);
	  }
	  
	  /**
	   * Unlike the other step methods, this one does not set "&&products" itself. The call to
	   * sendQualifiedVisit sets it, adds event60, and then sends as a state.
	   */
	  public static void sendAppPageVisit(Map<String, Object> params) {
		  trackingData.put("evento_appPageVisits_NS", "event62");
		  trackingData.put("evento_appPageVisits_S", params.get("serializacionApplication"));
		  
		  // The events string takes the form "event41:" followed by the serialization value. A
		  // missing value yields "event41:null" through string concatenation.
		  trackingData.put("&&events", "event41:"+params.get("serializacionApplication"));
		  trackingData.put("eVar45", params.get("applicationStep"));
		  trackingData.put("prop45", params.get("applicationStep"));
		  trackingData.put("eVar46", params.get("applicationFlowDescription"));
		  trackingData.put("prop46", params.get("applicationFlowDescription"));
		  trackingData.put("eVar47", params.get("typology"));
		  trackingData.put("eVar48", params.get("currency"));
		  trackingData.put("eVar49", params.get("fulfillmentModel"));
		  
		  trackingData.put("eVar52", params.get("offer"));
		  trackingData.put("eVar53", params.get("client"));
		  
		  
		  trackingData.put("eVar57", params.get("process"));
		  trackingData.put("eVar58", params.get("productCode"));
		  trackingData.put("eVar59", params.get("cta"));
		  
		  Object list1 = params.get("list1");
		  if (list1 != null && ((List)list1).size() > 0) {
			trackingData.put("list1", params.get("list1"));
		  }
		  
		  sendQualifiedVisit(params);
	  }
	  
	  /**
	   * Sent as an action through sendPageView with true, so params "customLink" names the tracked
	   * action.
	   */
	  public static void sendAppStarted (Map<String, Object> params) {
		  
		  trackingData.put("&&products", params.get("products"));
		  
		  trackingData.put("evento_appStarted_NS", "event63");
		  trackingData.put("evento_appStarted_S", params.get("serializacionApplication"));
		  
		  trackingData.put("&&events", "event42:"+params.get("serializacionApplication"));
		  trackingData.put("eVar45", params.get("applicationStep"));
		  trackingData.put("prop45", params.get("applicationStep"));
		  trackingData.put("eVar46", params.get("applicationFlowDescription"));
		  trackingData.put("prop46", params.get("applicationFlowDescription"));
		  trackingData.put("eVar47", params.get("typology"));
		  trackingData.put("eVar48", params.get("currency"));
		  trackingData.put("eVar49", params.get("fulfillmentModel"));
		  
		  trackingData.put("eVar52", params.get("offer"));
		  trackingData.put("eVar53", params.get("client"));
		  
		  
		  trackingData.put("eVar57", params.get("process"));
		  trackingData.put("eVar58", params.get("productCode"));
		  trackingData.put("eVar59", params.get("cta"));
		  
		  sendPageView(params, true);
	  }
	  
	  
	  /**
	   * Steps 2, 3 and 4 share one layout and differ only in their event numbers: event64/event43,
	   * event65/event44 and event66/event45. Each is sent as a state named by "pageName".
	   */
	  public static void sendAppStep2 (Map<String, Object> params) {
		  
		  trackingData.put("&&products", params.get("products"));
		  
		  trackingData.put("evento_appStep2_NS", "event64");
		  trackingData.put("evento_appStep2_S", params.get("serializacionApplication"));
		  
		  trackingData.put("&&events", "event43:"+params.get("serializacionApplication"));
		  trackingData.put("eVar45", params.get("applicationStep"));
		  trackingData.put("prop45", params.get("applicationStep"));
		  trackingData.put("eVar46", params.get("applicationFlowDescription"));
		  trackingData.put("prop46", params.get("applicationFlowDescription"));
		  trackingData.put("eVar47", params.get("typology"));
		  trackingData.put("eVar48", params.get("currency"));
		  trackingData.put("eVar49", params.get("fulfillmentModel"));
		  
		  // Writing the same key again keeps only the last value, and both writes read the same
		  // params entry.
		  trackingData.put("eVar53", params.get("client"));
		  trackingData.put("eVar52", params.get("offer"));
		  trackingData.put("eVar53", params.get("client"));
		  
		  trackingData.put("eVar57", params.get("process"));
		  trackingData.put("eVar58", params.get("productCode"));
		  trackingData.put("eVar59", params.get("cta"));
		  
		  Object list1 = params.get("list1");
		  if (list1 != null && ((List)list1).size() > 0) {
			trackingData.put("list1", params.get("list1"));
		  }
		  
		  sendPageView(params, false);
	  }
	  
	  
	  public static void sendAppStep3 (Map<String, Object> params) {
		  
		  trackingData.put("&&products", params.get("products"));
		  
		  trackingData.put("evento_appStep3_NS", "event65");
		  trackingData.put("evento_appStep3_S", params.get("serializacionApplication"));
		  
		  trackingData.put("&&events", "event44:"+params.get("serializacionApplication"));
		  trackingData.put("eVar45", params.get("applicationStep"));
		  trackingData.put("prop45", params.get("applicationStep"));
		  trackingData.put("eVar46", params.get("applicationFlowDescription"));
		  trackingData.put("prop46", params.get("applicationFlowDescription"));
		  trackingData.put("eVar47", params.get("typology"));
		  trackingData.put("eVar48", params.get("currency"));
		  trackingData.put("eVar49", params.get("fulfillmentModel"));
		  
		  trackingData.put("eVar53", params.get("client"));
		  trackingData.put("eVar52", params.get("offer"));
		  trackingData.put("eVar53", params.get("client"));
		  
		  trackingData.put("eVar57", params.get("process"));
		  trackingData.put("eVar58", params.get("productCode"));
		  trackingData.put("eVar59", params.get("cta"));
		  
		  Object list1 = params.get("list1");
		  if (list1 != null && ((List)list1).size() > 0) {
			trackingData.put("list1", params.get("list1"));
		  }
		  
		  sendPageView(params, false);
	  }
	  
	  
	  public static void sendAppStep4 (Map<String, Object> params) {
		  
		  trackingData.put("&&products", params.get("products"));
		  
		  trackingData.put("evento_appStep4_NS", "event66");
		  trackingData.put("evento_appStep4_S", params.get("serializacionApplication"));
		  
		  trackingData.put("&&events", "event45:"+params.get("serializacionApplication"));
		  trackingData.put("eVar45", params.get("applicationStep"));
		  trackingData.put("prop45", params.get("applicationStep"));
		  trackingData.put("eVar46", params.get("applicationFlowDescription"));
		  trackingData.put("prop46", params.get("applicationFlowDescription"));
		  trackingData.put("eVar47", params.get("typology"));
		  trackingData.put("eVar48", params.get("currency"));
		  trackingData.put("eVar49", params.get("fulfillmentModel"));
		  
		  trackingData.put("eVar53", params.get("client"));
		  trackingData.put("eVar52", params.get("offer"));
		  trackingData.put("eVar53", params.get("client"));
		  
		  trackingData.put("eVar57", params.get("process"));
		  trackingData.put("eVar58", params.get("productCode"));
		  trackingData.put("eVar59", params.get("cta"));
		  
		  Object list1 = params.get("list1");
		  if (list1 != null && ((List)list1).size() > 0) {
			trackingData.put("list1", params.get("list1"));
		  }
		  
		  sendPageView(params, false);
	  }


	  
	  
	  /* Internal Methods */
	  
	  private static void resetTrackingData() {
	    // This assigns a new map rather than clearing the old one, so the map already handed to
	    // Adobe Analytics is never changed by this class after the send.
	    trackingData = new HashMap<String, Object>();
	  }
	  
	  /**
	   * Builds a string of exactly length characters, each picked with equal chance from the
	   * seed's characters. A length of zero or below returns "". The seed must be non-empty when
	   * length is positive, or indexing the empty array throws. For example, seed "ab" with length
	   * 3 can give "aba".
	   */
	  public static String randomString(int length, String seed) {
	    
	    char[] syms = new char[seed.length()];
	    
	    for (int i = 0; i < seed.length(); i++) {
	      syms[i] = seed.charAt(i);
	    }
	    StringBuilder sb = new StringBuilder();
	    for (int i = length; i > 0; i--) {
	      // Math.random returns a value in [0, 1), so pos always falls between 0 and syms.length -
	      // 1.
	      int pos = (int) Math.floor(Math.random() * syms.length);
	      sb.append(syms[pos]);
	    }
	    String result = sb.toString();
	    
	    return result;
	    
	  }

	  /* Public functions */

	  public static String getAnalyticsId() {
	    // Returns the tracking identifier that the Adobe library manages. This class does not set
	    // or store it.
	    return com.adobe.mobile.Analytics.getTrackingIdentifier();
	  }

	  /**
	   * Each clock getter makes its own Calendar instance, so each reads the current time when
	   * called.
	   */
	  public String getSecond() {
	    Calendar cal = Calendar.getInstance();
	    return padLeft(String.valueOf(cal.get(Calendar.SECOND)), 2);
	  }

	  public String getTimestamp() {
	    return getHour() + ":" + getMinute() + ":" + getSecond();
	  }
	  
	  /**
	   * Joins fields in this order: year-month-day, day of month, day of week, month, HH:mm, part
	   * of day, week of year and year, separated by "|". Every field reads the clock at the moment
	   * it is evaluated.
	   */
	  public String buildSummary() {
		    String summary = "";
		    summary = getDateString() + "|" + getDayOfMonth() + "|" + getDayOfWeek() + "|" + getMonth() + "|" + getHour() + ":" + getMinute() + "|" + getTimeOfDay() + "|" + getWeekOfYear() + "|" + getYear();
		    return summary;

		  }
	  
	  public String getWeekOfYear() {
	    Calendar cal = Calendar.getInstance();
	    // WEEK_OF_YEAR follows the default locale's rules for the first day of the week and the
	    // first week of the year.
	    return padLeft(String.valueOf(cal.get(Calendar.WEEK_OF_YEAR)), 2);
	  }
	  
	  public String getYear() {
	    Calendar cal = Calendar.getInstance();
	    return String.valueOf(cal.get(Calendar.YEAR));
	  }
	  
	  /**
	   * Prepends zeros until text reaches length c. For example, ("7", 2) gives "07", while
	   * ("123", 2) and any c at or below the current length return the text unchanged. text must
	   * not be null.
	   */
	  public String padLeft(String text, int c) {
	    while (text.length() < c) {
	      text = "0" + text;
	    }
	    return text;
	  }
	  
	  /**
	   * Returns the height of the first child whose height is above zero, which means it has been
	   * laid out. It returns 0 when there are no children or none has a height yet.
	   */
	  public int getChildHeight(ViewGroup view) {
		  int iChild;
		  for(iChild = 0 ; iChild < view.getChildCount() ; iChild++) {
			  if(view.getChildAt(iChild).getHeight() > 0){
				  return view.getChildAt(iChild).getHeight();
			  }
		  }
		  return 0;
	  }
	  
	  public int getChildWidth(ViewGroup view) {
		  // Reads only the first child. getChildAt returns null for a view with no children, so
		  // the view needs at least one child.
		  return view.getChildAt(0).getWidth();
	  }
	  
	  public String getDateString() {
	    return getYear() + "-" + getMonth() + "-" + getDayOfMonth();
	  }
	  
	  public String getDayOfMonth() {
	    Calendar cal = Calendar.getInstance();
	    return padLeft(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)), 2);
	  }
	  
	  public String getDayOfWeek() {
	    Calendar cal = Calendar.getInstance();
	    // Calendar numbers the days Sunday = 1 through Saturday = 7. This value is not padded.
	    return String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
	  }
	  
	  public String getHour() {
	    Calendar cal = Calendar.getInstance();
	    return padLeft(String.valueOf(cal.get(Calendar.HOUR_OF_DAY)), 2);
	  }
	  
	  /**
	   * Gives how much of the content fits on the full screen, not on the view itself. For
	   * example, a 1920-pixel screen over 3840 pixels of content gives 50, and content shorter
	   * than the screen gives more than 100.
	   */
	  public float  getPercentViewed(ViewGroup view) {
		  float iPercent = 100;
		  int iChildHeight = 0;
		  int iChildWidth = 0;
		  int iViewWidth = 0;
		  int iViewHeight = 0;
		  
		  if(view instanceof HorizontalScrollView){
			  iViewWidth = getScreenWidth();
			  iChildWidth = getChildWidth(view);
			  // This is float division, so a zero child size gives Infinity instead of throwing.
			  iPercent = iViewWidth/(float)iChildWidth*100;
		  } else {
			  iViewHeight = getScreenHeight();
			  iChildHeight = getChildHeight(view);  
			  iPercent = iViewHeight/(float)iChildHeight*100;
		  }
		  
		  return iPercent;
	  }

	  public String getMinute() {
	    Calendar cal = Calendar.getInstance();
	    return padLeft(String.valueOf(cal.get(Calendar.MINUTE)), 2);
	  }

	  public String getMonth() {
	    Calendar cal = Calendar.getInstance();
	    // Calendar.MONTH counts from 0, so 1 is added. January gives "01".
	    return padLeft(String.valueOf(cal.get(Calendar.MONTH) + 1), 2);
	  }
	  
	  public int getScreenWidth() {
			int screenWidth = 0;
			DisplayMetrics metrics = new DisplayMetrics();
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			// On API 17 and above, getRealSize reports the full display size. Older versions read
			// DisplayMetrics instead, which can report a smaller area than the physical display.
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
				Point realSize = new Point();
				wm.getDefaultDisplay().getRealSize(realSize);
				screenWidth = realSize.x;
			}
			else {
				wm.getDefaultDisplay().getMetrics(metrics);
				screenWidth = metrics.widthPixels;
			}
			return screenWidth;
		}
	  
	  public int getScreenHeight() {
		  	int screenHeight = 0;
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
				Point realSize = new Point();
				wm.getDefaultDisplay().getRealSize(realSize);
				screenHeight = realSize.y;
			}
			else {
				DisplayMetrics metrics = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(metrics);
				screenHeight = metrics.heightPixels;
			}
			return screenHeight;
		}
	  
	  /**
	   * Measures how far the content has been seen, up to the bottom edge of the view. For
	   * example, scrollY 960 with a 1920-pixel view over 3840 pixels of content gives (960 + 1920)
	   * / 3840 × 100 = 75. Fully scrolled gives 100.
	   */
	  public float getScrollPercent(ViewGroup view) {
		  float iPercent;
		  int iChildHeight;
		  int iChildWidth;
		  if(view instanceof HorizontalScrollView) {
			  // Stored in a float, so the division below is a float division and not an integer
			  // one.
			  iPercent = view.getScrollX() + (int)view.getWidth();
			  iChildWidth = getChildWidth(view);
			  return (iPercent / iChildWidth) * 100;
		  }
		  // Reached only for views that are not HorizontalScrollView, so every other ViewGroup is
		  // measured vertically.
		  iPercent = view.getScrollY() + view.getHeight();
		  iChildHeight = getChildHeight(view);
		  
		  return (iPercent/iChildHeight)*100;
	  }
	  
	  /**
	   * Returns the name stored by the previous call and then stores the new one. For example,
	   * calling with "Home" and then "Cart" returns "" and then "Home". commit writes
	   * synchronously, so the value survives an app restart.
	   */
	  public String swapPreviousPage(String pageName) {
	    String prevPage = preferences.getString("prevPage", "");
	    SharedPreferences.Editor editor = preferences.edit();
	    editor.putString("prevPage", pageName);
	    editor.commit();
	    return prevPage;
	  }
	  
	  public String swapPreviousSection(String sectionName) {
		    // Works the same way as swapPreviousPage but with its own "prevSection" key, so pages
		    // and sections are tracked separately. The first call ever returns "".
		    String prevSection = preferences.getString("prevSection", "");
		    SharedPreferences.Editor editor = preferences.edit();
		    editor.putString("prevSection", sectionName);
		    editor.commit();
		    return prevSection;
	  }
	  
	  /**
	   * Returns "New" only on the very first call for this preferences file and "Repeat" on every
	   * call after that. The flag is set during the first call and is never cleared here.
	   */
	  public String checkReturningVisitor() {
	    String visit = "";
	    boolean isReturning = preferences.getBoolean("returning", false);
	    if (!isReturning) {
	      visit = "New";
	      SharedPreferences.Editor editor = preferences.edit();
	      editor.putBoolean("returning", true);
	      editor.commit();
	    } else {
	      visit = "Repeat";
	    }
	    return visit;
	  }
	}
