/*
 * Runs a script instruction supplied as JSON text. invoke parses its single string argument as a
 * JSON array, takes that array's first element as a nested array and turns it into an Instruction.
 * The instruction is bound to the scope given at construction but executed with the call context.
 * A returnsValue of 0 discards the result, and a JSONException is logged and gives UNDEFINED.
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;

import org.json.JSONArray;
import org.json.JSONException;

public final class CustomInstruction extends BaseFunction {
	public final int returnsValue;
	public final Context2 scope;

	public CustomInstruction(int returnsValue, Context2 scope) {
		this.returnsValue = returnsValue;
		this.scope = scope;
	}

	@Override
	public final Value<?> invoke(Context2 callContext, Value<?>... args) {
		zzbo.zzaf(true);
		zzbo.zzaf(args.length == 1);
		zzbo.zzaf(args[0] instanceof StringValue);
		String source = ((StringValue)args[0]).getValue();

		try {
			JSONArray json = (new JSONArray(source)).getJSONArray(0);
			Instruction instruction = ViewModelProviderHelper.parseInstruction(json);
			instruction.setScope(this.scope);
			Value result = instruction.execute(callContext);
			if(this.returnsValue == 0) {
				return ConstValue.UNDEFINED;
			} else {
				return result;
			}
		} catch (JSONException e) {
			androidx.activity.m_2.M("Unable to convert Custom Pixie to instruction", e);
			return ConstValue.UNDEFINED;
		}
	}
}
