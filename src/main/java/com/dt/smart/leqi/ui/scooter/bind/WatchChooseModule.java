/*
 * Empty Dagger module for the watch choosing screen that supplies no bindings.
 */
package com.dt.smart.leqi.ui.scooter.bind;

import dagger.Module;

@Module
public class WatchChooseModule {
}
