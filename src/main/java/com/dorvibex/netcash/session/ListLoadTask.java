/*
 * Loads a device list for a search key and marks as selected each item whose id matches
 * deviceIdentity.getHashedDeviceId(), ignoring case. It then passes the list and a selected-or-not
 * flag in a FlaggedListTask to the scheduler's cancel method. An ErrorCodeException becomes a
 * code-specific event instead, and an UnsupportedTypeException becomes a plain BaseAction. Without
 * a prior withSearchKey call, the key passed to loadDevices is null.
 */
package com.dorvibex.netcash.session;

import java.util.List;

import javax.inject.Inject;

import app.core.context.DeviceIdentity;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.common.BaseAction;
import com.dorvibex.netcash.devices.DeviceListSource;
import com.dorvibex.netcash.domain.entities.users.SelectableItem;
import com.dorvibex.netcash.api.exceptions.ErrorCodeException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;

public class ListLoadTask implements SetupTask {

    private final DeviceListSource listRepository;
    private final RequestScheduler eventBus;
    private final DeviceIdentity deviceIdentity;

    private String searchKey;

    @Inject
    public ListLoadTask (DeviceListSource listRepository,
                          RequestScheduler eventBus,
                          DeviceIdentity deviceIdentity) {
        this.eventBus = eventBus;
        this.listRepository = listRepository;
        this.deviceIdentity = deviceIdentity;
    }

    private void notifyFailure(){
        eventBus.cancel(new BaseAction(this));
    }

    /**
     * Code -15 yields InvalidCodeTask; any other value, for example 401, yields FailureCodeTask
     * carrying that code.
     */
    private void notifyErrorCode (int code) {
        if (code == -15) {
            eventBus.cancel(new InvalidCodeTask(this, code));
        }else {
            eventBus.cancel(new FailureCodeTask(this, code));
        }
    }

    /**
     * Returns false for a null or empty list and stops at the first selected item; for example,
     * [false, true, true] returns true after two checks.
     */
    private boolean hasAnyFlagged (List <SelectableItem> samples){
        boolean result = false;
        if (samples != null) {
            int i = 0;
            while (i < samples.size() && !result) {
                if (samples.get(i).isSelected()) {
                    result = true;
                }
                ++i;
            }
        }
        return result;
    }

    private void markSelected (List <SelectableItem> samples){
        for (SelectableItem i: samples ){
            // The id is fetched again for each item, and the list must be non-null. A null id
            // leaves every item unselected, overwriting any selection the source set.
            String id = deviceIdentity.getHashedDeviceId();
            if (id != null && id.equalsIgnoreCase(i.getId())) {
                i.setSelected(true);
            }else {
                i.setSelected(false);
            }
        }
    }

    private void notifyList (List <SelectableItem> items,
                             boolean isSelectionDefined){
        eventBus.cancel(new FlaggedListTask(this, items, isSelectionDefined));
    }

    @Override
    public void cancel() {
        listRepository.clear();
    }

    @Override
    public SetupTask withSearchKey(String value) {
        searchKey = value;
        return this;
    }

    @Override
    public void run() {
        try {
            List <SelectableItem> result = listRepository.loadDevices(searchKey);
            markSelected(result);
            // hasAnyFlagged runs after markSelected, so the flag is true only when some item
            // matched this device.
            notifyList(result, hasAnyFlagged(result));
        } catch (ErrorCodeException ce){
            notifyErrorCode(ce.getCode());
        }catch (UnsupportedTypeException e){
            notifyFailure();
        }

    }

    @Override
    public int getId() {
        return 804;
    }
}
