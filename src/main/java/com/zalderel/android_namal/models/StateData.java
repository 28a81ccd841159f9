package com.zalderel.android_namal.models;

/**
 * One state of a country in the country list; the same keys as the state nested in an address.
 */
public class StateData extends AddressState {

}
