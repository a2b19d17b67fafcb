/*
 * Evaluates a path to a string, or executes code named by a path.
 */
package tagmanager.proxy;

import android.os.IInterface;

import java.util.HashMap;

public interface CustomEvaluator extends IInterface
{
    String evaluate(String path, HashMap macros);

    void execute(String path, HashMap macros);
}
