/*
 * Picks from a list of version entries the one equal to the running app version parsed from
 * AppConfig.appVersion, or else the newest older entry, and reports whether a newer entry was
 * seen. A null or empty list, or a null parse result, yields no match and hasLaterItem false.
 */
package com.dorvibex.netcash.domain.entities.selection;

import com.dorvibex.netcash.config2.AppConfig;
import com.dorvibex.netcash.domain.entities.Version;
import com.dorvibex.netcash.domain.entities.VersionInfo;

import java.util.List;

public class BestMatchSelector {
  public static Selection selectBest(List<VersionInfo> list) {
    final Selection selection = new Selection();

    if(list!=null && list.size()!=0) {
      final Version currentVersion = Version.parse(AppConfig.appVersion);

      if(currentVersion!=null) {
        VersionInfo lastMatch = null;
        boolean found = false;
        int i = 0;

        // Stops at the first exact match, so newer entries after it are never examined and cannot
        // set hasLaterItem.
        while(i<list.size() && !found) {
          final VersionInfo v = list.get(i);
          final Version matchVersion = v.getVersion();

          if (currentVersion.equals(matchVersion)) {
            selection.match = v;
            found = true;
          } else if (matchVersion.compareTo(currentVersion) > 0) {
            selection.hasLaterItem = true;
          } else if (lastMatch == null || matchVersion.compareTo(lastMatch.getVersion()) > 0) {
            lastMatch = v;
          }

          i++;
        }

        // Without an exact match, fall back to the newest older entry.
        if(selection.match==null) {
          // With neither an exact nor an older entry, the flag is cleared, so a list of only newer
          // versions gives no match and hasLaterItem false.
          if(lastMatch==null) {
            if(selection.hasLaterItem) {
              selection.hasLaterItem = false;
            }
          } else {
            selection.match = lastMatch;
          }
        }
      }
    }

    return selection;
  }

  public static class Selection {
    public VersionInfo match;
    public boolean hasLaterItem;
  }
}
