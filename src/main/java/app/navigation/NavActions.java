/*
 * Forwards both static lookups unchanged to NavResolver, one with a NavGraph and one without.
 */
package app.navigation;

import actions.Action;

@SuppressWarnings("unused")
public final class NavActions extends NavActionBase {

    public static Lazy resolveAction(NavGraph graph, Action action) {
        return NavResolver.resolveAction(graph, action);
    }

    public static Lazy resolveDefaultAction(Action action) {
        return NavResolver.resolveDefaultAction(action);
    }
}
