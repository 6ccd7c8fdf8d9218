/*
 * Filters a list of banners against one trigger, collecting them once in the constructor;
 * getMatched and resolveDismissPolicy then read that stored result. Matching banners are also
 * split into the first one with a primary target and those with a service target.
 * resolveDismissPolicy folds the matched banners' texts and policies into a single policy.
 */
package com.dorvibex.netcash.analytics2;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class used to select Actions based on the current message trigger.
 */
public class ActionSelector {
    private List<ActionBanner> matched = new ArrayList<>();
    private List<ActionBanner> serviceItems = new ArrayList<>();
    private ActionBanner primary;
    private ActionBanner.TriggerType trigger;

    public ActionSelector(String message, List<ActionBanner> actions, ActionBanner.TriggerType trigger) {
        this.trigger = trigger;
        collect(actions);
    }

    /**
     * A null list or a null trigger leaves every collection empty, so resolveDismissPolicy then
     * returns NEVER.
     */
    private void collect(List<ActionBanner> actions) {
        if (actions == null) {
            return;
        }

        if (trigger == null) {
            return;
        }

        for (ActionBanner action : actions) {
            if (action == null) {
                continue;
            }

            ActionBanner.TriggerType type = action.getTrigger();
            if (ActionBanner.TriggerType.UNKNOWN.equals(type)) {
                continue;
            }

            // Ignore these
            if (ActionBanner.TriggerType.LOAD.equals(type) || ActionBanner.TriggerType.WATCHED.equals(type)) {
                continue;
            }

            // Process banners reach the later branches only when the trigger differs from theirs;
            // when the trigger is itself a process type, banners of that type are handled here
            // like any other match.
            if (trigger.equals(type)) {
                matched.add(action);
                // Only the first matching banner with a primary target becomes primary. A later
                // banner of that kind lands in neither primary nor serviceItems, because the
                // service check accepts only SERVICE.
                if ((primary == null) && isPrimaryCandidate(action)) {
                    primary = action;
                } else if (isServiceItem(action)) {
                    serviceItems.add(action);
                }
            } else if (ActionBanner.TriggerType.PROCESS_STARTED.equals(action.getTrigger())) {
                matched.add(action);
            } else if (ActionBanner.TriggerType.PROCESS_COMPLETED.equals(action.getTrigger())) {
                matched.add(action);
            }
        }
    }

    private boolean isServiceItem(ActionBanner action) {
        TargetType type = action.getTargetType();
        return (type != null && type == TargetType.SERVICE);
    }

    private boolean isPrimaryCandidate(ActionBanner action) {
        TargetType type = action.getTargetType();
        if (type != null) {
            switch (type) {
                case VIDEO:
                case PDF:
                case WEB:
                case APP:
                case IN_APP_SCREEN:
                case BROWSER:
                    return true;
                default:
                    break;
            }
        }

        return false;
    }

    public List<ActionBanner> getMatched() {
        return matched;
    }

    public  ActionBanner.DismissPolicy resolveDismissPolicy() {

        List<ActionBanner> banners = getMatched();
        ActionBanner.DismissPolicy policy = null;

        if (banners != null) {
            for(ActionBanner banner : banners) {
                if (banner == null) {
                    continue;
                }

                String bodyText = banner.getText();
                ActionBanner.DismissPolicy dismissPolicy = banner.getDismissPolicy();

                // A missing or empty text forces ALWAYS, even when the banner's own policy is
                // NEVER.
                if(bodyText == null || bodyText.length() == 0) {
                    policy = ActionBanner.DismissPolicy.ALWAYS;
                    break;
                }
                if(ActionBanner.DismissPolicy.ALWAYS.equals(dismissPolicy)) {
                    policy = ActionBanner.DismissPolicy.ALWAYS;
                    break;
                } else if(ActionBanner.DismissPolicy.AFTER_OK.equals(dismissPolicy)) {
                    policy = ActionBanner.DismissPolicy.AFTER_OK;
                } else if (ActionBanner.DismissPolicy.NEVER.equals(dismissPolicy) && policy == null) {
                    policy = ActionBanner.DismissPolicy.NEVER;
                }
            }
        }

        // With no banners, or only banners that have a null policy and a non-empty text, policy
        // stays null and the result is NEVER.
        return  policy == null ? ActionBanner.DismissPolicy.NEVER : policy;
    }
}
