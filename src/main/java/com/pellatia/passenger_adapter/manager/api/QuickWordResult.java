/*
 * Result holder exposing a list of strings in the public field commonLugs.
 */
package com.pellatia.passenger_adapter.manager.api;

import java.util.List;

public class QuickWordResult {

    public List<String> commonLugs;
}
