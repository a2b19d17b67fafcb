package search;

/** What a screen does when its search field opens and closes. */
public interface ExpandCollapseListener {
    void onExpand();

    void onCollapse();
}
