package app.navigation;

/**
 * The app's navigation helpers under the name some classes import (the shop's bindings): the same as
 * navigation.NavControllerFinder.
 */
public class NavControllerFinder extends navigation.NavControllerFinder {
    protected NavControllerFinder() {
    }
}
