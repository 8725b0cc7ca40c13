/*
 * Sends each call on DestinationEntity's id getter and setter, its $$_hibernate_read_id and
 * $$_hibernate_write_id hooks, hashCode, equals, toString, clone and the HibernateProxy methods to
 * a Hibernate interceptor in place of the entity's own code. Each override gives the nested
 * dispatcher this, a Method handle looked up once in the static block, an argument array and a
 * stub value. It also passes the interceptor held in the instance field.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

// Lazy proxy for DestinationEntity, in the form of the PipelineEntity one: entity calls are routed through
// the Hibernate interceptor, while the bytecode-enhancement tracking hooks are inherited.
public class DestinationEntity$HibernateProxy$OXGJxlv8 extends DestinationEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * The only per-instance state; $$_hibernate_set_interceptor is the one method that writes it,
     * and every override reads it on each call.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * Static final handles naming the call for the interceptor; the compiler accepts assigning
     * them inside the try only because the catch always throws.
     */
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method readIdMethod;
    private static final Method writeIdMethod;
    private static final Method hashCodeMethod;
    private static final Method equalsMethod;
    private static final Method toStringMethod;
    private static final Method cloneMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;

    public Object writeReplace() {
        // An empty array, not null, stands for no arguments; methods with one parameter wrap it in
        // a one-element array.
        return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Erasure makes the cast unchecked, so the caught throwable is rethrown as itself; at the
        // call sites T infers as RuntimeException.
        throw (T) t;
    }

    // Shadows ProxyConfiguration.InterceptorDispatcher, whose intercept declares Throwable.
    private static final class InterceptorDispatcher {
        static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, Interceptor interceptor) {
            try {
                return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
            } catch (Throwable t) {
                // Written as throw rethrow(t) so the compiler sees the method end here without
                // needing a return value.
                throw rethrow(t);
            }
        }
    }

    public Long getId() {
        return (Long) InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(Long id) {
        InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        // Unboxing a null result would throw, so the int and boolean methods pass 0 and false as
        // stub values where the others pass null.
        return ((Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    @Override
    public String toString() {
        return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The handle is looked up on DestinationEntity, like getId, so the interceptor is told the
     * entity's method rather than this override.
     */
    public Long $$_hibernate_read_id() {
        return (Long) InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(Long id) {
        InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    static {
        try {
            getIdMethod = DestinationEntity.class.getMethod("getId");
            setIdMethod = DestinationEntity.class.getMethod("setId", Long.class);
            readIdMethod = DestinationEntity.class.getMethod("$$_hibernate_read_id");
            writeIdMethod = DestinationEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            hashCodeMethod = Object.class.getMethod("hashCode");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            toStringMethod = Object.class.getMethod("toString");
            // Object.clone is protected, and getMethod does not return protected members, so the
            // declared method is fetched instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        } catch (Throwable t) {
            // Not being an Error, a failed lookup surfaces as ExceptionInInitializerError, leaving
            // the proxy class unusable.
            throw rethrow(t);
        }
    }
}
