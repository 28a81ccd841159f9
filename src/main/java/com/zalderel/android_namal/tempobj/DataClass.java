/*
 * Holds a public static list of two fixed Reward entries, a resizable ArrayList shared by every
 * caller in the process.
 */
package com.zalderel.android_namal.tempobj;

import java.util.ArrayList;
import java.util.Arrays;

public class DataClass {

    public static ArrayList<Reward> rewards = new ArrayList(
            Arrays.asList(
                new Reward("12-12-2202", "No Limit"),
                new Reward("12-12-2202", "No Limit"))
    );

}
