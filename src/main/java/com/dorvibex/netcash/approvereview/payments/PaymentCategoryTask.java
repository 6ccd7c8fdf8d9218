/*
 * Builds the payment category map the current user may see and publishes it as a
 * PaymentCategoriesEvent, first narrowing it by search text when one is set. run calls
 * buildCategories, which consults PermissionChecker and ResourceProvider. It then calls
 * filterCategories only when the text set through withCategoryFilter is non-empty. Matching
 * ignores case and the accents that stripAccents handles.
 */
package com.dorvibex.netcash.approvereview.payments;

import android.text.TextUtils;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class PaymentCategoryTask implements CategoryFilter {

	private final RequestScheduler commandDispatcher;

	/**
	 * Starts as an empty string and must not be set to null, because run calls isEmpty on it.
	 */
	private String searchText;
	private PermissionChecker permissions;
	private final ResourceProvider stringResources;

	@Inject
	public PaymentCategoryTask(RequestScheduler commandDispatcher, ResourceProvider stringResources,
							   PermissionChecker permissions) {
		this.commandDispatcher = commandDispatcher;
		this.stringResources = stringResources;
		this.searchText = "";
		this.permissions = permissions;
	}
	
	/**
	 * The search text and each label both pass through stripAccents and a lowercase step in the
	 * default locale before a substring test. For example, "TRÁN" becomes "tran" and keeps a label
	 * "Transfers". Categories with no matching label are dropped, and LinkedHashMap keeps the
	 * original order.
	 */
	private Map<String, List<String>> filterCategories(
			Map<String, List<String>> categories, String searchText) {
		Map<String, List<String>> filtered = new LinkedHashMap<String, List<String>>();
		List<String> values;
		Locale locale;

		locale = Locale.getDefault();
		
		if (!TextUtils.isEmpty(searchText)) {
			searchText = this.stripAccents(searchText).toLowerCase(locale);
		}
		
		for (String category : categories.keySet()) {
			values = new ArrayList<String>();
			
			for (String type : categories.get(category)) {
				if (!TextUtils.isEmpty(type) && this.stripAccents(type).toLowerCase(locale).contains(searchText)) {
					values.add(type);
				}
			}
			
			if (!values.isEmpty()) {
				filtered.put(category, values);
			}
		}
		
		return filtered;
	}
	
	/**
	 * Replaces accented vowels with their plain counterparts.
	 */
	private String stripAccents(String s) {

		if (s == null) {
			return null;
		}

		// Both strings have ten characters in matching positions, so the index found in search
		// picks the plain letter at the same index in replace; any other character, such as ñ or
		// ü, is copied unchanged.
		final String search = "ÁáÉéÍíÓóÚú";
		final String replace = "AaEeIiOoUu";
		StringBuilder clean = new StringBuilder ();
		int index;
		int length;

		length = s.length();

		for (int i = 0; i < length; i++) {
			char ch = s.charAt(i);
			index = search.indexOf(ch);

			if (index > -1) {
				ch = replace.charAt(index);
			}
			
			clean.append(ch);
		}

		return clean.toString();
	}

	private Map<String, List<String>> buildCategories() {
		Map<String, List<String>> inner = new LinkedHashMap<String, List<String>>();
		List<String> values = new ArrayList<String>();

		// Same entitlements as the menu (RoleResolver): transfers, then wires, loans and the
		// other approve-and-review payments.
		if (permissions.canCloseAccounts()) {
			values.add(stringResources.getString(R.string.transfers));
		}

		if (permissions.canRefund() || permissions.canLinkAccounts() || permissions.canDeleteRecords()
				|| permissions.canAccessAdminFeatures()) {
			values.add(stringResources.getString(R.string.payments));
		}

		// The map is either empty or holds a single entry under the empty-string key, listing
		// transfers before payments.
		if (values.size() > 0) {
			inner.put("", values);
		}

		return inner;
	}

	@Override
	public CategoryFilter withCategoryFilter(String filterText) {
		
		this.searchText = filterText;
		return this;
	}

	@Override
	public void run() {
		
		Map<String, List<String>> categories = this.buildCategories();
		
		if (!this.searchText.isEmpty()) {
			categories = this.filterCategories(categories, this.searchText);
		}
		
		this.commandDispatcher.cancel(new PaymentCategoriesEvent(this, categories));
	}

	@Override
	public int getId() {
		return 664356723;
	}
	
}
