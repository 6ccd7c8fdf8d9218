/*
 * Keeps dashboard settings in memory and persists them to SecurePreferences under keys scoped to
 * the session's company and identification. save writes the filter, the flags and the known
 * account names. load reads them back into the same DashboardFilter object, and
 * setAvailableAccounts fills the id-to-name map that both use. isConfigured and
 * isTutorialCardsFinished read storage directly, so their setters take effect only after save.
 * changed becomes true after save and false after load.
 */
package com.dorvibex.netcash.domain.entities.dashboard.preferences;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.dashboard.DashboardFilter;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.logging.SilentException;

import app.core.log.Logger;
import app.preferences.SecurePreferences;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class DashboardPreferences {
	private SecurePreferences storage;
	private SessionManager session;
	
	private HashMap<String, String> availableAccounts;
	private boolean loaded;
	private boolean configured;
	private boolean tutorialCardsFinished;
	private boolean changed;
	private boolean accountsCustomized;
	private boolean hidden;
	
	private DashboardFilter filter;

	private String selectedAccountName;
	
	private final Logger logger;
	
	public DashboardPreferences(SecurePreferences preferences,
			SessionManager session,
			Logger logger) {
		this.storage = preferences;
		this.session = session;
		this.logger = logger;
		this.resetFields();
	}
	
	/**
	 * Appends the company id and then the identification to the base name: "DashboardConfigured"
	 * with company "C1" and identification "U9" gives "DashboardConfiguredC1U9". With no session
	 * configuration it returns an empty key.
	 */
	private String key(String key) {
		if (session.loadConfiguration() == null) {
			return "";
		}
		String userKey = String.format("%s%s", key, session.loadConfiguration().getCompanyId());
		String identKey = String.format("%s%s", userKey, session.loadConfiguration().getIdentification());
		return identKey;
	}
	
	/**
	 * Leaves configured and tutorialCardsFinished at Java's default false; only the constructor
	 * calls this.
	 */
	private void resetFields() {
		this.filter = new DashboardFilter();
		this.availableAccounts = new HashMap<String, String>();
	    this.loaded = false;
	    this.changed = false;
	    this.accountsCustomized = false;
	    this.selectedAccountName = "";
	    this.hidden = false;
	}
	
	/**
	 * Looks the id up in the map that setAvailableAccounts or load filled; a null or unknown id
	 * gives null.
	 */
	public String getAccountName(String accountId) {
		if (accountId != null) {
		    return availableAccounts.get(accountId);
		}
		return null;
	}
	
	/**
	 * Returns the same instance that save reads and load fills, so edits made to it are what save
	 * persists.
	 */
	public DashboardFilter getFilter() {
		if (this.filter == null) {
			this.filter = new DashboardFilter();
		}
		return this.filter;
	}
	
	public String getSelectedAccountName() {
		return this.selectedAccountName;
	}
	
	/**
	 * Reads the same stored key as getSavedStartRangeDate.
	 */
	public Date getStartRangeDate() {
		return storage.getDate(key("DashboardConfiguredStartRangeDate"));
	}
	
	/**
	 * Parses the stored JSON array of ids without touching the filter. A missing entry gives an
	 * empty set, and malformed JSON gives an empty or partly filled set, with no error logged.
	 */
	public Set<String> getConfiguredAccounts() {
		Set<String> ret = new HashSet<String>();
		String jsonAccounts = storage.getString(key("DashboardConfiguredAccounts"), null);
		if (jsonAccounts != null) {
			try {
	            JSONArray a = new JSONArray(jsonAccounts);
	            for (int i = 0; i < a.length(); i++) {
	            	ret.add(a.getString(i));
	            }
	        } catch (JSONException e) {
	        	// Igore JSON parsing errors.
	        }
		}
		return ret;
	}

    public Date getSavedStartRangeDate() {
        return storage.getDate(key("DashboardConfiguredStartRangeDate"));
    }

    public Date getSavedEndRangeDate() {
        return storage.getDate(key("DashboardConfiguredEndRangeDate"));
    }
	
	/**
	 * Resets only in-memory state: stored values stay, and changed, hidden and selectedAccountName
	 * keep their values.
	 */
	public void clear() {
		this.availableAccounts.clear();
		this.loaded = false;
		this.configured = false;
		this.accountsCustomized = false;
		this.filter = new DashboardFilter();
	}
	
	public boolean isLoaded() { return loaded; }
	/**
	 * Reads storage, not the configured field, so a value passed to setConfigured shows here only
	 * after save.
	 */
	public boolean isConfigured() { return storage.getBoolean(key("DashboardConfigured"), false); }
	public boolean isChanged() { return changed; }
	public boolean isHidden() { return hidden; }
	public boolean isAccountsCustomized() { return accountsCustomized; }
	public boolean isTutorialCardsFinished() { return storage.getBoolean(key("DashboardTutorialCardsFinished"), false); }
	
	public void save() {
		storage.putBoolean(key("DashboardConfigured"), this.configured);
		storage.putBoolean(key("DashboardTutorialCardsFinished"), this.tutorialCardsFinished);
		
		// Range dates are written only for date_range. Both getters run before either put, so if
		// either date is unset, neither date is stored and the SilentException is logged.
		if (this.filter.getPeriod() == Period.date_range) {
			Date start;
			Date end;
			try {
				start = this.filter.getStart();
				end = this.filter.getEnd();
				storage.putDate(key("DashboardConfiguredStartRangeDate"), start);
				storage.putDate(key("DashboardConfiguredEndRangeDate"), end);
			} catch (SilentException e) {
                logger.logError("DashboardOperativeData", e);
			}
		}
		
        // The id set becomes a JSON array in the set's iteration order, for example ["a","b"].
        String jsonAccounts = new JSONArray(this.filter.getAccountIds()).toString();
        storage.putString(key("DashboardConfiguredAccounts"), jsonAccounts);
        
        // An unknown period is not written, so the previously stored period stays and load
        // restores it.
        if (this.filter.getPeriod() != Period.unknown ) {
        	storage.putInteger(key("DashboardConfiguredPeriod"), this.filter.getPeriod().ordinal());
        }
        
        storage.putString(key("DashboardConfiguredAccounts"), jsonAccounts);
        // A selected name is stored only when exactly one account is chosen and names are known.
        // The name falls back to the id when the map lacks it, and the key is removed in every
        // other case.
        if (this.filter.getAccountIds().size()==1 && this.availableAccounts.size() > 0) {
        	String accountId = this.filter.getAccountIds().iterator().next();
        	String name = availableAccounts.get(accountId);
        	if (name == null) {
        		name = accountId;
        	}
        	storage.putString(key("DashboardSelectedAccountName"), name);
        } else {
        	storage.remove(key("DashboardSelectedAccountName"));
        }
        
        // An empty map is not written, so the last stored names remain for load.
        if (this.availableAccounts.size() > 0) {
            String latestAvailableAccounts = new JSONObject(this.availableAccounts).toString();
            storage.putString(key("DashboardLatestAvailableAccounts"), latestAvailableAccounts);
	    }
		
		this.changed = true;
	}
	
	public void load() {	    
		// Replaces the account set instead of clearing it, so a set handed in through
		// setAccountIds is not emptied.
		this.filter.setAccountIds(new HashSet<String>());
		
        this.configured = storage.getBoolean(key("DashboardConfigured"), false);
        this.tutorialCardsFinished = storage.getBoolean(key("DashboardTutorialCardsFinished"), false);

        String jsonAccounts = storage.getString(key("DashboardConfiguredAccounts"), null);
        if (jsonAccounts != null) {
            try {
                JSONArray a = new JSONArray(jsonAccounts);
                for (int i = 0; i < a.length(); i++) {
                    this.filter.addAccountId(a.getString(i));
                }
            } catch (JSONException e) {
                logger.logError("DashboardOperativeData", e);
            }
        }
        
        try {
            // A missing period leaves the filter's period unchanged; an ordinal matching none of
            // the listed cases, unknown's included, becomes today.
            Integer savedPeriod = storage.getInteger(key("DashboardConfiguredPeriod"));
            if (savedPeriod != null) {
                if (savedPeriod == Period.today.ordinal()) {
                    this.filter.setPeriod(Period.today);
                } else if (savedPeriod == Period.yesterday.ordinal()) {
                    this.filter.setPeriod(Period.yesterday);
                } else if (savedPeriod == Period.last_week.ordinal()) {
                    this.filter.setPeriod(Period.last_week);
                } else if (savedPeriod == Period.last_month.ordinal()) {
                    this.filter.setPeriod(Period.last_month);
                } else  if (savedPeriod == Period.last_year.ordinal()) {
                    this.filter.setPeriod(Period.last_year);
                }
                else  if (savedPeriod == Period.date_range.ordinal()) {
                    this.filter.setPeriod(Period.date_range);
                    Date start = storage.getDate(key("DashboardConfiguredStartRangeDate"));
                    Date end = storage.getDate(key("DashboardConfiguredEndRangeDate"));
                    // Dates are applied only when stored; otherwise the filter keeps its earlier
                    // or epoch-zero value, and getStart or getEnd then throw.
                    if (start != null) {
                    	this.filter.setStart(start);
                    }
                    if (end != null) {
                    	this.filter.setEnd(end);
                    }
                } else {
                    this.filter.setPeriod(Period.today);
                }
            }
        } catch (Exception e) {
            logger.logError("DashboardOperativeData", e);
        }
        
        String jsonAvailableAccounts = storage.getString(key("DashboardLatestAvailableAccounts"), null);
        if (jsonAvailableAccounts != null) {
            try {
                JSONObject a = new JSONObject(jsonAvailableAccounts);
                // The map is cleared only after the JSON parses, so malformed data keeps the
                // earlier names; values that are not strings are skipped.
                this.availableAccounts.clear();

                for (Iterator it = a.keys(); it.hasNext();) {
                    String accountId = (String) it.next();
                    Object accountName = a.get(accountId);
                    if (accountName instanceof String) {
                    	this.availableAccounts.put(accountId, accountName.toString());
                    }
                }
            } catch (JSONException e) {
                logger.logError("DashboardOperativeData", e);
            }
        }
        
    	// With exactly one chosen account, the stored selected name replaces that account's label,
    	// but only if the id is already in the map. save may have stored the id itself as that
    	// name.
    	if (this.filter.getAccountIds().size() == 1) {
            String selectedAccountName = storage.getStringValue(key("DashboardSelectedAccountName"));
            if (selectedAccountName != null && selectedAccountName.length() > 0) {
		    	String accountId = this.filter.getAccountIds().iterator().next();
		    	if (this.availableAccounts.containsKey(accountId)) {
		    		this.availableAccounts.put(accountId, selectedAccountName);
		    	}
            }
    	}
	    
	    // load resets changed but does not set loaded, which only setAvailableAccounts sets.
	    changed = false;
	}
	
	/**
	 * Keys the map by each record's description and labels it with the name, or with the
	 * description when the name is null or empty. A later record with the same description
	 * overwrites an earlier one, and a null list just empties the map.
	 */
	public void setAvailableAccounts(List<AccountRecord> accounts) {
		availableAccounts.clear();
		if (accounts != null) {
			for (AccountRecord a: accounts) {
				String label = a.getName();
				if (label == null || label.length() == 0) {
					label = a.getDescription();
				}
				availableAccounts.put(a.getDescription(), label);
			}
		}
        // loaded becomes true even for a null or empty list.
        this.loaded = true;
    }
	
	public void setConfigured(boolean configured) { this.configured = configured; }
	public void setHidden(boolean hidden) { this.hidden = hidden; }
	public void setSelectedAccountName(String accountName) { this.selectedAccountName = accountName; }
	public void setAccountsCustomized(boolean accountsCustomized) { this.accountsCustomized = accountsCustomized; }
	public void setTutorialCardsFinished(boolean tutorialCardsFinished) { this.tutorialCardsFinished = tutorialCardsFinished; }
}
