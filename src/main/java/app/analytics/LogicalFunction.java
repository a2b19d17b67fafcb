/*
 * Implements five script built-ins selected by opcode in call: 0 is a short-circuit and, 1 returns
 * ConstValue.NONE, 2 reads a variable from the scope, 3 builds an array, and every other opcode
 * declares variables. Each helper passes a non-null condition on args, plus its count and type
 * conditions where it has them, to zzbo.zzaf before doing any work.
 */
package app.analytics;

import com.google.android.gms.common.internal.zzbo;

import java.util.ArrayList;

public final class LogicalFunction implements Function {
   public final int opcode;

   public LogicalFunction(int opcode) {
      this.opcode = opcode;
   }

   /**
    * Resolves the first operand and returns it when it converts to false. Only otherwise is the
    * second operand resolved and returned, so it is never evaluated after a falsy first value.
    */
   private static Value<?> logicalAnd(Context2 scope, Value... args) {
      boolean check;
      if (args != null) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      if (args.length == 2) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      Value first = Evaluator2.resolve(scope, args[0]);
      return !ValueUtils.toBoolean(first) ? first : Evaluator2.resolve(scope, args[1]);
   }

   /**
    * Expects no arguments and returns the NONE constant rather than UNDEFINED.
    */
   private static ConstValue undefined(Value... args) {
      boolean check;
      if (args != null) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      if (args.length == 0) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      return ConstValue.NONE;
   }

   /**
    * Looks the name up in the scope. A stored FunctionCall, or an internal constant other than
    * UNDEFINED and NULL, throws IllegalStateException.
    */
   private static Value<?> getVariable(Context2 scope, Value... args) {
      boolean check;
      if (args != null) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      if (args.length == 1) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      if (args[0] instanceof StringValue) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      StringValue name = (StringValue)args[0];
      Value value = scope.get(name.getValue());
      if (value instanceof FunctionCall) {
         throw new IllegalStateException("Illegal Statement type encountered in Get.");
      } else if (value instanceof ConstValue && value != ConstValue.UNDEFINED && value != ConstValue.NULL) {
         throw new IllegalStateException("Illegal InternalType encountered in Get.");
      } else {
         return value;
      }
   }

   /**
    * Copies the arguments in order into a new list sized to their count; calling it with no
    * arguments gives an empty array.
    */
   private static ArrayValue newArray(Value... args) {
      zzbo.zzaf(args != null);
      ArrayList list = new ArrayList(args.length);
      int count = args.length;

      for(int i = 0; i < count; ++i) {
         list.add(args[i]);
      }

      return new ArrayValue(list);
   }

   /**
    * Expects at least one argument, each a StringValue name. Every name is declared in the scope
    * with UNDEFINED, and the call itself returns UNDEFINED.
    */
   private static ConstValue declareVariables(Context2 scope, Value... args) {
      zzbo.zzaf(args != null);
      boolean check;
      if (args.length > 0) {
         check = true;
      } else {
         check = false;
      }

      zzbo.zzaf(check);
      int count = args.length;

      for(int i = 0; i < count; ++i) {
         Value name = args[i];
         zzbo.zzu(name);
         zzbo.zzaf(name instanceof StringValue);
         scope.declare(((StringValue)name).getValue(), ConstValue.UNDEFINED);
      }

      return ConstValue.UNDEFINED;
   }

   /**
    * Opcode 4 and any value outside 0 to 3 go to declareVariables.
    */
   @Override
   public final Value call(Context2 scope, Value... args) {
      switch(this.opcode) {
      case 0:
         return logicalAnd(scope, args);
      case 1:
         return undefined(args);
      case 2:
         return getVariable(scope, args);
      case 3:
         return newArray(args);
      default:
         return declareVariables(scope, args);
      }
   }
}
