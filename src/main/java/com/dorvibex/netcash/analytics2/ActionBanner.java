/*
 * Holds one banner action built from a trigger, a target type, a dismiss policy and a text, and
 * offers string-to-enum lookups for triggers and dismiss policies. The constructor keeps only
 * these four values from its arguments. ActionSelector reads them to pick the matching banners and
 * to settle on one dismiss policy.
 */
package com.dorvibex.netcash.analytics2;

import java.util.HashMap;

import org.json.JSONObject;

public class ActionBanner {

    private TargetType targetType;
    private TriggerType trigger;
    private DismissPolicy dismissPolicy;
    private String text;

    public ActionBanner(TriggerType trigger, String screenId, String count, TargetType targetType,
                        DismissPolicy dismissPolicy, boolean updateCount, String name, String layoutName,
                        String templateName, String groupIcon, String groupText, JSONObject argument,
                        boolean dismissOnOk, String navEventParam) {
        this.trigger = trigger;
        // The text comes from the count argument, and resolveDismissPolicy forces ALWAYS when it
        // is null or empty.
        this.text = count;
        this.targetType = targetType;
        this.dismissPolicy = dismissPolicy;
    }

    public TargetType getTargetType() {
        return targetType;
    }

    public  DismissPolicy getDismissPolicy() {
        return  dismissPolicy;
    }

    public TriggerType getTrigger() { return  trigger; }

    public String getText() {
        return text;
    }

    /**
     * Type of event that triggers the banner notification.
     */
    public enum TriggerType {
        OK,
        CANCEL,
        LOAD,
        WATCHED,
        PROCESS_STARTED,
        PROCESS_COMPLETED,
        UNKNOWN;

        /**
         * Keys are case-sensitive camelCase strings, so "OK" or "process_started" find nothing.
         */
        private static HashMap<String, TriggerType> TRIGGER_MAP = new HashMap<String, TriggerType>();
        static {
            TRIGGER_MAP.put("ok", OK);
            TRIGGER_MAP.put("cancel", CANCEL);
            TRIGGER_MAP.put("load", LOAD);
            TRIGGER_MAP.put("watched", WATCHED);
            TRIGGER_MAP.put("processStarted", PROCESS_STARTED);
            TRIGGER_MAP.put("processCompleted", PROCESS_COMPLETED);
        }

        /**
         * Unmatched or null input maps to UNKNOWN, which ActionSelector skips; for example
         * "processStarted" gives PROCESS_STARTED and "Load" gives UNKNOWN.
         */
        public static TriggerType triggerFromString(String trigger) {
            TriggerType type = TRIGGER_MAP.get(trigger);
            return type == null ? UNKNOWN : type;
        }
    }

    /**
     * Policy for dismissing the banner after an action.
      */
    public enum DismissPolicy {
        ALWAYS,
        NEVER,
        AFTER_OK;

        private static HashMap<String, DismissPolicy> DISMISS_AFTER_ACTION_MAP = new HashMap<String, DismissPolicy>();
        static {
            DISMISS_AFTER_ACTION_MAP.put("always", ALWAYS);
            DISMISS_AFTER_ACTION_MAP.put("never", NEVER);
            DISMISS_AFTER_ACTION_MAP.put("afterOk", AFTER_OK);
        }

        /**
         * Any string not in the map, including null, falls back to NEVER, which is the same
         * default resolveDismissPolicy uses.
         */
        public static DismissPolicy dismissAfterActionFromString(String str) {
            DismissPolicy result = DISMISS_AFTER_ACTION_MAP.get(str);
            return result == null ? NEVER : result;
        }
    }
}
