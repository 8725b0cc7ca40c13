/*
 * Checks the proxy class PipelineEntity$HibernateProxy$Kq1LV3yH against its interceptor contract.
 * With an interceptor set, each entity call is handed to it as the PipelineEntity method plus its
 * arguments, and anything it throws reaches the caller unchanged. With none set, getters give
 * null, hashCode gives 0 and equals gives false. The $$_hibernate_ tracking hooks must instead
 * work on the proxy's own state.
 */
package io.debezium.platform.data.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PipelineEntityProxyTest {

    /**
     * Record equality compares the Method and the argument list, so a whole call sequence can be
     * checked with one assertEquals. The recorded methods must be the ones declared by
     * PipelineEntity for that comparison to match.
     */
    private record Call(Method method, List<Object> arguments) {
    }

    @Test
    void interceptorReceivesEntityMethodsAndArguments() throws Exception {
        PipelineEntity$HibernateProxy$Kq1LV3yH proxy = new PipelineEntity$HibernateProxy$Kq1LV3yH();
        List<Call> calls = new ArrayList<>();
        proxy.$$_hibernate_set_interceptor((instance, method, arguments) -> {
            assertSame(proxy, instance);
            // List.of rejects a null array, so a call with no arguments passes only if the proxy
            // supplies an empty array.
            calls.add(new Call(method, List.of(arguments)));
            // Setters are void and get null, while getName and the description reader get this
            // marker string.
            return method.getReturnType() == String.class ? "from interceptor" : null;
        });
        SourceEntity source = new SourceEntity();

        proxy.setSource(source);
        assertEquals("from interceptor", proxy.getName());
        proxy.$$_hibernate_write_logLevel("DEBUG");
        assertEquals("from interceptor", proxy.$$_hibernate_read_description());

        assertEquals(List.of(
                new Call(PipelineEntity.class.getMethod("setSource", SourceEntity.class), List.of(source)),
                new Call(PipelineEntity.class.getMethod("getName"), List.of()),
                new Call(PipelineEntity.class.getMethod("$$_hibernate_write_logLevel", String.class), List.of("DEBUG")),
                new Call(PipelineEntity.class.getMethod("$$_hibernate_read_description"), List.of())), calls);
    }

    @Test
    void interceptorExceptionsPassThroughUnwrapped() {
        PipelineEntity$HibernateProxy$Kq1LV3yH proxy = new PipelineEntity$HibernateProxy$Kq1LV3yH();
        Exception checked = new Exception("not loaded");
        proxy.$$_hibernate_set_interceptor((instance, method, arguments) -> {
            throw checked;
        });
        // assertSame proves the caller gets the very checked exception that was thrown, not a
        // wrapper around it.
        assertSame(checked, assertThrows(Exception.class, proxy::getId));
    }

    @Test
    void withoutInterceptorStubsComeBack() {
        PipelineEntity$HibernateProxy$Kq1LV3yH proxy = new PipelineEntity$HibernateProxy$Kq1LV3yH();
        proxy.setName("ignored");
        assertNull(proxy.getName());
        assertNull(proxy.$$_hibernate_read_transforms());
        assertEquals(0, proxy.hashCode());
        assertFalse(proxy.equals(proxy));
    }

    @Test
    void trackingHooksActOnTheProxysOwnState() {
        PipelineEntity$HibernateProxy$Kq1LV3yH proxy = new PipelineEntity$HibernateProxy$Kq1LV3yH();
        // Fails the test if any of the following hooks is routed to the interceptor.
        proxy.$$_hibernate_set_interceptor((instance, method, arguments) -> {
            throw new AssertionError("intercepted " + method);
        });
        assertSame(proxy, proxy.$$_hibernate_getEntityInstance());
        proxy.$$_hibernate_trackChange("name");
        assertTrue(proxy.$$_hibernate_hasDirtyAttributes());
        assertArrayEquals(new String[] { "name" }, proxy.$$_hibernate_getDirtyAttributes());
        proxy.$$_hibernate_clearDirtyAttributes();
        assertFalse(proxy.$$_hibernate_hasDirtyAttributes());
    }
}
