/*
 * Declares one evaluation method that takes a name and a parameter map and returns any object.
 */
package app.analytics;

import java.util.HashMap;

public interface Evaluator {
	Object evaluate(String name, HashMap params);
}
