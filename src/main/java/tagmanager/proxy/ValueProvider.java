/*
 * Code loaded by path, whose string CustomEvaluatorImpl.evaluate returns.
 */
package tagmanager.proxy;

public interface ValueProvider
{
    String getValue();
}
