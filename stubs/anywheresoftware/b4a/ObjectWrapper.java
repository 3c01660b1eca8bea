// Stand-in for the B4A runtime (B4AShared): the interface of every B4A object wrapper.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
	T getObject();
	void setObject(T object);
}
