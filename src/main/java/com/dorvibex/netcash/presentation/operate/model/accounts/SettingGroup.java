/*
 * Holds a named list of SettingOption entries, together with a Builder that collects options one
 * at a time before producing the group. The group keeps the exact list it is given. Build hands
 * the Builder's own list to the group, so options added to that same Builder afterwards also show
 * up in the already built group.
 */
package com.dorvibex.netcash.presentation.operate.model.accounts;

import java.util.ArrayList;
import java.util.List;

public class SettingGroup {
    private final String name;
    private final List<SettingOption> options;

    public SettingGroup(String name, List<SettingOption> options) {
        this.name = name;
        this.options = options;
    }

    public String getName() {
        return this.name;
    }

    public List<SettingOption> getOptions() {
        return this.options;
    }

    public static class Builder {
        private final String name;
        private List<SettingOption> options;

        public Builder(String name) {
            this.name = name;
            this.options = new ArrayList<>();
        }

        public Builder addOption(SettingOption value) {
            // Null options are dropped without error, so a group built only through addOption
            // never holds a null entry.
            if (value != null) {
                this.options.add(value);
            }
            return this;
        }

        public SettingGroup build() {
            return new SettingGroup(this.name, this.options);
        }
    }
}
