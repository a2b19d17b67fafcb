package state;

/**
 * Stand-in for an R8-merged state holder under the name state.StateHolder: the active state and
 * the state it moves to (app.analytics.DispatchTask2 type 3 makes the target active).
 */
public final class StateHolder {
    public volatile Object activeState;
    public volatile Object targetState;
}
