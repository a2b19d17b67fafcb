/*
 * Tracks whether a node's subclass setup has run; initialize sets the flag only after onInitialize
 * returns, and checkInitialized throws until then.
 */
package app.analytics;

public abstract class InitializableBase extends BaseNode {

	public boolean initialized;

	public InitializableBase(NodeOwner ownerNode)
	{
		super(ownerNode);
	}

	public final void initialize()
	{
		onInitialize();
		initialized = true;
	}

	public final boolean isInitialized()
	{
		return initialized;
	}

	public abstract void onInitialize();

	public final void checkInitialized()
	{
		if (!isInitialized()) throw new IllegalStateException("Not initialized");
	}
}
