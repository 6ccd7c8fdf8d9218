/*
 * Presents a searchable list of points of interest in a dialog and acts as the PoiListView that
 * the presenter drives. showPois supplies the full list, which becomes both the adapter contents
 * and the source for filtering. Each change in the search box calls startFilter, which runs at
 * most one AsyncTask at a time; that task narrows pois into filteredPois by type name or address
 * and then swaps the adapter contents. Tapping a row hands the Poi to the presenter. The detail
 * dialogs opened from showBranchDetail or showPoiMapDetail close this list when they leave an
 * address in the LocationHolder.
 */
package com.dorvibex.netcash.presentation.location.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.dorvibex.netcash.NetCashApplication;
import com.dorvibex.netcash.R;
import com.dorvibex.netcash.base.android.BaseActivity;
import com.dorvibex.netcash.base.android.CustomizableDialogFragment;
import com.dorvibex.netcash.base.android.adapter.BaseItemAdapter;
import com.dorvibex.netcash.base.components.ClearEditTextLayout;
import com.dorvibex.netcash.base.components.items.PoiItem;
import com.dorvibex.netcash.di.component.AccountsComponent;
import com.dorvibex.netcash.di.component.ActivityComponentImpl;
import com.dorvibex.netcash.di.component.AppComponent;
import com.dorvibex.netcash.di.component.NetcashComponentImpl;
import com.dorvibex.netcash.di.providers.ActivityModule;
import com.dorvibex.netcash.di.providers.FragmentHostModule;
import com.dorvibex.netcash.domain.entities.location.LocationHolder;
import com.dorvibex.netcash.poi.xml.Poi;
import com.dorvibex.netcash.locator.presenter.PoiPresenter;
import com.dorvibex.netcash.text.StringUtils;
import com.dorvibex.netcash.ui.helpers.Logger;
import com.dorvibex.netcash.ui.helpers.PoiResourceMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PoiListDialogFragment extends CustomizableDialogFragment
        implements PoiListView, AdapterView.OnItemClickListener {

    private PoiListAdapter adapter;
    /**
     * Filled by the background task and read in onPostExecute; because only one task runs at a
     * time, the same list is reused for every pass.
     */
    private ArrayList<Poi> filteredPois = new ArrayList<>();
    private ClearEditTextLayout searchLayout;

    ProgressBar progressBar;
    ListView poisListView;

    @Inject
    LocationHolder selectionStore;
    @Inject
    PoiPresenter poiPresenter;

    /**
     * Unfiltered source list, replaced on each showPois; filtering reads it but never modifies it.
     */
    private List<Poi> pois = new ArrayList<>();

    /**
     * Non-null while a filter task is in flight; startFilter does nothing then, and onPostExecute
     * clears it before re-checking.
     */
    private FilterPoiListTask filterTask;
    /**
     * Lower-cased, trimmed text of the last applied filter; null until the first filter finishes.
     */
    private String lastFilterText;

    private class PoiListAdapter extends BaseItemAdapter {

        public PoiListAdapter(Context context) {
            super(context);
        }

        @Override
        protected View createItemView(int position, Object obj, View convertView, ViewGroup parent) {
            if(obj instanceof Poi) {
                // A recycled row is reused only when PoiItem recognizes it as one of its own
                // views; otherwise a fresh row is inflated.
                if(convertView==null|| !PoiItem.isPoiItem(convertView)) {
                    convertView = PoiItem.inflate3(getActivity(), parent);
                }
                PoiItem.bindPoi(
                        convertView, (Poi) obj,
                        getResources());
            }
            // Non-Poi items get back whatever convertView was passed in.
            return convertView;
        }
    }

    /**
     * Starts a filter only when the normalized search text differs from the last applied one, so
     * repeated callbacks with the same text do nothing. For example, after "Main" was applied
     * (stored as "main"), typing "MAIN " compares equal and no task starts. With no previous
     * filter, a blank box starts nothing.
     */
    private void startFilter() {
        if(filterTask == null) {
            if(searchLayout != null) {
                Editable editable = searchLayout.getText();
                boolean startFilter = false;
                if(editable != null) {
                    String textValue = StringUtils.toLowerCase(editable.toString().trim());
                    if (lastFilterText != null) {
                        String lastTextValue = StringUtils.toLowerCase(lastFilterText.trim());
                        startFilter = !textValue.equals(lastTextValue);
                    } else {
                        startFilter = !TextUtils.isEmpty(textValue);
                    }
                } else {
                    // With no editable text, a filter runs only to clear a previous non-empty one;
                    // the null argument makes the task return every Poi.
                    startFilter = !TextUtils.isEmpty(lastFilterText);
                }
                if(startFilter) {
                    filterTask = new FilterPoiListTask(getResources());
                    filterTask.execute(editable != null ? editable.toString() : null);
                }
            }
        }
    }

    private class FilterPoiListTask extends AsyncTask<String, Void, String> {
        private Resources resources;
        public FilterPoiListTask(Resources resources) {
            super();
            this.resources = resources;
        }
        // Returns the normalized filter text, which becomes the last applied filter.
        @Override
        protected String doInBackground(String... strings) {
            Logger.info("PoiListDialogFragment", "FilterPoiListTask.doInBackground");
            String filterText = null;
            if(strings != null && strings.length >0) {
                String targetText = strings[0];
                Logger.info("PoiListDialogFragment", "targetText = " + targetText);
                filteredPois.clear();

                filterText = "";
                if (!TextUtils.isEmpty(targetText)) {
                    filterText = StringUtils.toLowerCase(targetText.trim());
                }

                // An empty filter text, including the null passed when the box has no text,
                // selects every non-null Poi.
                boolean returnAll = filterText.length() < 1;

                // A Poi matches when its type's localized name or its address contains the filter
                // as a lower-cased substring. The name is checked first, and the address only if
                // that fails. For example, filter "main" keeps a Poi with address "12 Main St"
                // even if its type name lacks it; null entries are always skipped.
                for(Poi poi : pois) {
                    boolean add = false;
                    if(poi != null) {
                        add = returnAll;
                        if(!add) {
                            int nameResource = PoiResourceMapper.getNameResource(poi.getType());
                            String comparisonText = StringUtils.toLowerCase(resources.getString(nameResource));
                            add = comparisonText.contains(filterText);
                        }
                        if(!add) {
                            String comparisonText = poi.getAddress();
                            if(comparisonText != null) {
                                comparisonText = StringUtils.toLowerCase(comparisonText);
                                add = comparisonText.contains(filterText);
                            }
                        }
                        if(add) {
                            filteredPois.add(poi);
                        }
                    }
                }
            }
            return filterText;
        }

        @Override
        protected void onPostExecute(String filterText) {
            // Records what was applied and frees the slot before calling startFilter again, so
            // text typed while the task ran is filtered next; with filterTask still set, the
            // re-check would be ignored.
            lastFilterText = filterText;
            filterTask = null;
            // adapter is null until showPois has run, in which case the filtered list is only
            // kept, not shown.
            if(adapter != null) {
                adapter.clearItems();
                adapter.addItems(filteredPois);
                adapter.notifyDataSetChanged();
            }
            startFilter();
        }
    }

    private void onSearchTextChanged(CharSequence s){
        Logger.info("PoiListDialogFragment", "afterTextChanged");
        startFilter();
    }

    public static PoiListDialogFragment newInstance() {
        return new PoiListDialogFragment();
    }

    @Override
    public void showPois(List<Poi> pois) {

        // Builds a fresh adapter for each list. lastFilterText is left as is, so the new list is
        // shown unfiltered until the search text next differs from it.
        if(adapter != null) {
            adapter.clearItems();
        }
        adapter = new PoiListAdapter(getActivity());
        adapter.addItems(pois);
        poisListView.setAdapter(adapter);
        this.pois = pois;
    }

    @Override
    public void showBranchDetail(Poi poi) {
        BranchDetailFragment fragment = BranchDetailFragment.newInstance(poi);
        // Request code 1 marks the branch detail; onActivityResult closes this list for it or for
        // 2.
        fragment.setTargetFragment(this, 1);
        // When the detail dialog closes and the selection store holds an address, this list closes
        // too; a detail closed without a selection leaves the list open.
        fragment.setDismissListener(dialog -> {
            if (selectionStore.getAddress() != null) {
                dismiss();
            }
        });
        fragment.show(getFragmentManager(), fragment.getTag());

    }

    @Override
    public void showAlert(String message, String title) {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showPoiMapDetail(Poi poi) {
        PoiDetailDialogFragment fragment = PoiDetailDialogFragment.newInstance(poi);
        // Same pattern as showBranchDetail, with request code 2.
        fragment.setTargetFragment(this, 2);
        fragment.setDismissListener(dialog -> {
                if (selectionStore.getAddress() != null) {
                    dismiss();
                }
        });
        fragment.show(getFragmentManager(), fragment.getTag());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 || requestCode == 2) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the activity-level component from the application component, then a
        // NetcashComponentImpl on top of it to inject selectionStore and poiPresenter. The host
        // activity is cast to BaseActivity, so this dialog works only inside one. Injection here
        // comes before onResume, which needs poiPresenter.
        AppComponent appComponent = NetCashApplication.from( getContext() ).getAppComponent();
        ActivityComponentImpl.Builder builder = ActivityComponentImpl.builder();
        builder.setDependencies( appComponent );
        builder.setAppModule( new ActivityModule( (BaseActivity) getActivity() ) );
        builder.setRootModule( new FragmentHostModule( (BaseActivity) getActivity() ) );
        AccountsComponent activityComponent = builder.build();

        NetcashComponentImpl.Builder netcashBuilder = NetcashComponentImpl.create();
        netcashBuilder.componentDependency(activityComponent);
        netcashBuilder.build().injectLocationView1(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.createViewWithTitleLayout(inflater, container, savedInstanceState, R.layout.dialogfragment_poi_list, R.layout.dialogfragment_poi_list_title);
        if (view != null) {
            searchLayout = view.findViewById(R.id.messages_view_search);
            poisListView = view.findViewById(R.id.poisListView);
            progressBar = view.findViewById(R.id.progress_bar);
            // The progress bar starts hidden; showProgress reveals it.
            progressBar.setVisibility(View.GONE);

            if(searchLayout != null) {
                // Returning false leaves the editor action unhandled, so the keyboard keeps its
                // default behaviour.
                searchLayout.setCustomEditorActionListener((v, actionId, event) -> false);
                // Every text change goes through startFilter, which drops changes that leave the
                // normalized text unchanged.
                searchLayout.setCustomTextChangeListener(ss -> {
                            onSearchTextChanged(ss);
                        }
                );
            }
            if(poisListView != null) {
                // adapter may still be null here if showPois has not yet run; showPois sets its
                // own adapter on the list.
                poisListView.setAdapter(adapter);
                poisListView.setOnItemClickListener(this);
            }
        }
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Rows come straight from the adapter, and the presenter decides what to show for the
        // chosen Poi.
        Object obj = adapter.getItem(i);
        if(obj instanceof Poi) {
            Poi poi = (Poi) obj;
            poiPresenter.selectPoi(poi);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        poiPresenter.attach();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is bound to the presenter on every resume, after injection in onCreate; the
        // progress bar is reset to hidden on both resume and pause.
        poiPresenter.bindView(this);
        progressBar.setVisibility(View.GONE);
    }
}
