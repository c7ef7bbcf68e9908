// Stand-in for the reflection library (anywheresoftware.b4a.agraham.reflection): written from this app's calls.
package anywheresoftware.b4a.agraham.reflection;

/** Calls methods on Target by name. */
public class Reflection {
	public Object Target;

	/** Calls the one-argument method on Target, with arg converted to type ("java.lang.int" is int). */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		// Only int converts here; the library converts other primitives too.
		Class<?> cls = type.equals("java.lang.int") ? int.class : Class.forName(type);
		Object value = cls == int.class ? (Object) Integer.parseInt(arg) : arg;
		return Target.getClass().getMethod(method, cls).invoke(Target, value);
	}
}
