/*
 * Code loaded by path, then cached and run by CustomEvaluatorImpl.execute.
 */
package tagmanager.proxy;

public interface Callback
{
    void run();
}
