/*
 * Loads the user accounts from the statement repository and narrows them with an optional
 * UserSettings filter. It can put a bank-representative entry in front of the list and can drop
 * the logged-in user. Callers set options through the fluent setters and then call run. run
 * applies the steps in a fixed order (add representative, filter, remove self, sort), wraps the
 * sorted list in a KeyedList and passes an AccountListEvent to the scheduler's cancel method. On
 * any exception it passes a BaseAction there instead.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.R;

import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.domain.entities.users.ProfileType;
import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.domain.entities.users.UserSettings;
import com.dorvibex.netcash.domain.entities.users.UserStatus;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.statement.StatementRepository;
import com.dorvibex.netcash.text.StringUtils;
import app.core.resources.ResourceProvider;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class AccountListTask
		implements AccountListRequest {
	private final StatementRepository repository;
	private final RequestScheduler bus;
	private final SessionManager session;
	private final ResourceProvider resources;
	/**
	 * Null means no filtering takes place. The setters overwrite it, and it stays set across runs.
	 */
	private UserSettings filter;

	private boolean excludeSelf = false;
	private boolean includeRepresentative = false;

	@Inject
	public AccountListTask(StatementRepository repository, RequestScheduler bus,
						   SessionManager session, ResourceProvider resources) {
		this.repository = repository;
		this.bus = bus;
		this.session = session;
		this.resources = resources;
	}

	private List<User> addRepresentative(List<User> accounts) {
		User representative = new User(resources.getString(R.string.bank_representative_user_key),
				resources.getString(R.string.bank_representative));
		List<User> result = new ArrayList<>();
		result.add(representative);
		result.addAll(accounts);
		// The flag is reset here, so the representative is added only on the next run after
		// setIncludeRepresentative(true).
		includeRepresentative = false;

		return result;
	}

	private List<User> filterAccounts(UserSettings filter, List<User> source) {
		List<User> result = new ArrayList<User>();

		// If the field is null the loop is skipped, and an empty list is returned even when source
		// has entries.
		if (this.filter != null) {
			UserStatus status = filter.getStatus();
			ProfileType profile = filter.getProfile();
			Boolean active = filter.getLocked();

			Locale locale = Locale.getDefault();
			Pattern filterPattern = null;

			if (filter.getDescription() != null) {
				filterPattern = buildPattern(filter.getDescription(), locale);
			}

			for (User account : source) {

				boolean include = true;

				// A value of UNKNOWN in status or profile means that criterion is not applied. A
				// null locked value likewise means no check. A non-null locked value is compared
				// with the account's isActive.
				if (status != UserStatus.UNKNOWN && status != account.getStatus()) {
					include = false;
				}

				if (profile != ProfileType.UNKNOWN && profile != account.getProfile()) {
					include = false;
				}

				if (active != null && active != account.isActive()) {
					include = false;
				}

				// Approved accounts have a known operation type, unapproved ones do not
				if (filter.getApproved() != null
						&& (filter.getApproved() && account.getOperationType() == OperationType.UNKNOWN
								|| !filter.getApproved() && account.getOperationType() != OperationType.UNKNOWN)) {
					include = false;
				}

				// The description test runs last and only while every earlier check has passed,
				// because && short-circuits matchesFilter.
				if (filterPattern != null) {
					include = include && matchesFilter(filterPattern, account, locale);
				}

				if (include) {
					result.add(account);
				}
			}
		}
		// Sorting depends on User's natural ordering, so User must be Comparable.
		Collections.sort(result);
		return result;
	}

	/**
	 * Tries the id first and the full name only if the id did not match. A null id or null name
	 * simply counts as no match.
	 */
	public boolean matchesFilter(Pattern filterPattern, User user, Locale locale) {
		boolean result = false;
		String id = user.getId();
		if (id != null) {
			id = Normalizer.normalize(id, Normalizer.Form.NFD).toLowerCase(locale);
			result = filterPattern.matcher(id).find();
		}
		if (!result) {
			String fullName = user.getFullName();
			if (fullName != null) {
				// With NFKD plus stripping combining marks, "PÉREZ" becomes "perez". A pattern
				// built from "Pere" then matches by substring.
				fullName = Normalizer.normalize(fullName, Normalizer.Form.NFKD)
						.toLowerCase(locale)
						.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
				result = filterPattern.matcher(fullName).find();
			}
		}
		return result;
	}

	public Pattern buildPattern(String value, Locale locale) {
		value = StringUtils.stripAccents(value);
		value = Normalizer.normalize(value, Normalizer.Form.NFD).toLowerCase(locale);
		// The quoted value means regex metacharacters in the search text are matched literally.
		// Because find is used with ^.* and .*$, this acts as a case-folded "contains" test on
		// single-line text.
		Pattern filterPattern = Pattern.compile("^.*" + Pattern.quote(value) + ".*$");
		return filterPattern;
	}

	@Override
	public AccountListRequest setFilter(UserSettings value) {
		this.filter = value;
		return this;
	}

	@Override
	public AccountListRequest setIncludeRepresentative(boolean value) {
		this.includeRepresentative = value;
		return this;
	}

	/**
	 * Copies the input, then removes every user whose id equals the session's identification,
	 * ignoring case. The input list is left untouched.
	 */
	public List<User> removeSelf(List<User> source) {
		String selfId = session.loadConfiguration().getIdentification();
		List<User> result = new ArrayList<>(source);
		for (User user : source) {
			if (user.getId().equalsIgnoreCase(selfId)) {
				result.remove(user);
			}
		}
		return result;
	}

	@Override
	public AccountListRequest setExcludeSelf(boolean value) {
		this.excludeSelf = value;
		return this;
	}

	@Override
	public void run() {
		try {
			// Filtering comes after the representative is added, so the filter can remove the
			// representative as well.
			List<User> result = repository.loadAccounts();
			if (includeRepresentative) {
				result = addRepresentative(result);
			}
			if (filter != null) {
				result = filterAccounts(filter, result);
			}
			if (excludeSelf) {
				result = removeSelf(result);
			}
			// The list is sorted again here, because removeSelf and the unfiltered path do not
			// sort on their own.
			Collections.sort(result);
			KeyedList<User> keyedResult = new KeyedList<>(result);
			bus.cancel(new AccountListEvent(this, keyedResult));
		} catch (MappingException e) {
			// Mapping failures and all other exceptions lead to the same outcome, a BaseAction for
			// this task.
			bus.cancel(new BaseAction(this));
		} catch (Exception e) {
			bus.cancel(new BaseAction(this));
		}
	}

	@Override
	public int getId() {
		// A constant identifier for this task type.
		return 2488;
	}

	@Override
	public AccountListRequest setFilterAndRefresh(UserSettings filter) {
		this.filter = filter;
		// The cache is cleared at configuration time, before run calls loadAccounts.
		repository.clearCache();
		return this;
	}
}
