/*
 * Collects entries in a mutable map that the GlideExperiments constructor copies into a read-only
 * map.
 */
package com.bumptech.glide;

import java.util.HashMap;

public final class GlideExperiments$Builder {
    public final HashMap experiments;

    public GlideExperiments$Builder(int i) {
        if (i != 1) {
            this.experiments = new HashMap();
        } else {
            this.experiments = new HashMap();
        }
    }
}
