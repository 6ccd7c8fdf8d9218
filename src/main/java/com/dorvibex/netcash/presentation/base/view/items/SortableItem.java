/*
 * Holds a SortCriteria and steps it through the criteria a subclass makes available, wrapping from
 * the last to the first. It also toggles the sort order. Labels come from the subclass through
 * ResourceProvider.
 */
package com.dorvibex.netcash.presentation.base.view.items;

import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;

import app.core.resources.ResourceProvider;

import java.util.List;

public abstract class SortableItem<T extends Enum> {

	private final SortCriteria<T> filterCriteria;
	protected final ResourceProvider resourcesUtils;

	public SortableItem(final SortCriteria<T> filterCriteria, final ResourceProvider resourcesUtils) {
		this.filterCriteria = filterCriteria;
		this.resourcesUtils = resourcesUtils;
	}

	protected abstract List<T> getAvailableFilterCriteria();

	protected abstract String getFilterCriteriaLabel(T criteria, ResourceProvider resourcesUtils);

	String getCriteriaLabel() {
		return getFilterCriteriaLabel(filterCriteria.getCriterion(), resourcesUtils);
	}

	/**
	 * With criteria [A, B, C], current C at index 2 gives 3 > 2 and wraps to A, while current A
	 * gives B. A criterion not in the list gives index -1 and so the first entry. An empty list
	 * makes get(0) throw.
	 */
	protected String getNextCriteriaLabel() {
		int numberOfFilterCriteria = getAvailableFilterCriteria().size();
		int currentCriteriaPosition = getAvailableFilterCriteria().indexOf(filterCriteria.getCriterion());

		// Wraps around to the first criterion after the last one
		if ((currentCriteriaPosition + 1) > (numberOfFilterCriteria - 1)) {
			return getFilterCriteriaLabel(getAvailableFilterCriteria().get(0), resourcesUtils);
		}

		return getFilterCriteriaLabel(getAvailableFilterCriteria().get(currentCriteriaPosition + 1), resourcesUtils);
	}

	SortOrder getOrder() {
		return filterCriteria.getOrder();
	}

	/**
	 * Uses the same stepping rule as getNextCriteriaLabel but writes the result into
	 * filterCriteria.
	 */
	void nextCriteria() {
		int numberOfFilterCriteria = getAvailableFilterCriteria().size();
		int currentCriteriaPosition = getAvailableFilterCriteria().indexOf(filterCriteria.getCriterion());

		if ((currentCriteriaPosition + 1) > (numberOfFilterCriteria - 1)) {
			filterCriteria.setCriterion(getAvailableFilterCriteria().get(0));
		} else {
			filterCriteria.setCriterion(getAvailableFilterCriteria().get(currentCriteriaPosition + 1));
		}
	}

	void nextOrder() {
		// ASC becomes DESC; anything else, null included, becomes ASC.
		this.filterCriteria.setOrder(filterCriteria.getOrder() == SortOrder.ASC ? SortOrder.DESC : SortOrder.ASC);
	}

}
