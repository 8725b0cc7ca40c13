/*
 * Stands in for a PipelineEntity row by subclassing it. Each entity getter and setter, each
 * $$_hibernate_read_/$$_hibernate_write_ hook, equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer is handed to the Interceptor held in $$_hibernate_interceptor. The
 * interceptor receives the receiver, a Method handle resolved once in the static block, the
 * arguments and a stub value. The ManagedEntity and dirty-tracking hooks skip the interceptor and
 * call super. The interceptor has to be installed through $$_hibernate_set_interceptor before
 * forwarded calls can reach one. Anything the dispatcher throws is rethrown unchecked through
 * rethrow.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.List;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

// Lazy proxy for PipelineEntity: entity calls are routed through the Hibernate interceptor,
// while the bytecode-enhancement hooks go straight to the entity itself.
public class PipelineEntity$HibernateProxy$Kq1LV3yH extends PipelineEntity implements HibernateProxy, ProxyConfiguration {
    /**
     * Per-instance interceptor passed to every forwarded call. It is assigned only in
     * $$_hibernate_set_interceptor, so it stays null until that runs.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * Shared Method handles that tell the interceptor which method was invoked. They are filled
     * once in the static block. The entity accessors and read/write hooks resolve against
     * PipelineEntity, hashCode, equals, toString and clone against Object, and writeReplace and
     * getHibernateLazyInitializer against HibernateProxy.
     */
    private static final Method readSourceMethod;
    private static final Method readTransformsMethod;
    private static final Method readDescriptionMethod;
    private static final Method getDescriptionMethod;
    private static final Method writeDestinationMethod;
    private static final Method hashCodeMethod;
    private static final Method setSourceMethod;
    private static final Method toStringMethod;
    private static final Method readLogLevelMethod;
    private static final Method getIdMethod;
    private static final Method readIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method writeTransformsMethod;
    private static final Method getNameMethod;
    private static final Method setTransformsMethod;
    private static final Method setLogLevelMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method writeDescriptionMethod;
    private static final Method writeSourceMethod;
    private static final Method getSourceMethod;
    private static final Method equalsMethod;
    private static final Method setIdMethod;
    private static final Method cloneMethod;
    private static final Method writeNameMethod;
    private static final Method readNameMethod;
    private static final Method getTransformsMethod;
    private static final Method setDescriptionMethod;
    private static final Method getDestinationMethod;
    private static final Method getLogLevelMethod;
    private static final Method setNameMethod;
    private static final Method writeIdMethod;
    private static final Method readDestinationMethod;
    private static final Method writeLogLevelMethod;
    private static final Method setDestinationMethod;

    /**
     * HibernateProxy is Serializable, and Java serialization calls writeReplace to pick the object
     * it actually writes. Serializing this proxy therefore writes whatever the interceptor returns
     * here.
     */
    public Object writeReplace() {
        return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so no check runs and t is thrown unchanged, including checked
        // exceptions. The RuntimeException return type lets callers write "throw rethrow(t)" so
        // the compiler treats the path as ending.
        throw (T) t;
    }

    // Shadows the imported dispatcher, whose intercept declares Throwable, so the calls below
    // rethrow whatever the interceptor throws unchecked.
    private static final class InterceptorDispatcher {
        /**
         * Converts the Throwable declared by the library dispatcher into an unchecked throw, so
         * the public methods need no throws clauses.
         */
        static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, Interceptor interceptor) {
            try {
                // The fully qualified name is required here. The simple name InterceptorDispatcher
                // resolves to this nested class, so it would call itself forever.
                return ProxyConfiguration.InterceptorDispatcher.intercept(instance, method, arguments, stubValue, interceptor);
            } catch (Throwable t) {
                // rethrow never returns; the throw keyword only satisfies the compiler's
                // reachability check.
                throw rethrow(t);
            }
        }
    }

    /**
     * The ManagedEntity hooks from here through $$_hibernate_clearDirtyCollectionNames never read
     * $$_hibernate_interceptor. They work even while it is null and never cause the interceptor to
     * run.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    /**
     * Stores the entry in the state this proxy inherits from PipelineEntity, not through the
     * interceptor.
     */
    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    /**
     * The next and previous links are kept through the same inherited super state as the entity
     * entry.
     */
    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    /**
     * The dirty-tracking hooks below act on the tracking state the proxy inherits, with no
     * forwarding.
     */
    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor lazyAttributeLoadingInterceptor) {
        super.$$_hibernate_removeDirtyFields(lazyAttributeLoadingInterceptor);
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }

    /**
     * Records the attribute name in the inherited tracker only, with no interceptor involvement.
     */
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    /**
     * Returns the inherited collection tracker directly, with no forwarding.
     */
    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker dirtyTracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(dirtyTracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * A no-argument call passes an empty array. The cast fails with ClassCastException if the
     * interceptor returns anything other than a DestinationEntity or null.
     */
    public DestinationEntity getDestination() {
        return (DestinationEntity) InterceptorDispatcher.intercept(this, getDestinationMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The setter wraps its single argument in a one-element array and discards the interceptor's
     * return value.
     */
    public void setDestination(DestinationEntity destinationEntity) {
        InterceptorDispatcher.intercept(this, setDestinationMethod, new Object[]{destinationEntity}, null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String) InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Even the identifier read goes through the interceptor. Whether reading it needs the target
     * object depends entirely on that interceptor.
     */
    public Long getId() {
        return (Long) InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setId(Long id) {
        InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String) InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setDescription(String description) {
        InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public SourceEntity getSource() {
        return (SourceEntity) InterceptorDispatcher.intercept(this, getSourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setSource(SourceEntity sourceEntity) {
        InterceptorDispatcher.intercept(this, setSourceMethod, new Object[]{sourceEntity}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The raw List is returned as List<TransformEntity> by unchecked conversion. Element types are
     * not checked here and only fail later, when an element is read as TransformEntity.
     */
    public List<TransformEntity> getTransforms() {
        return (List) InterceptorDispatcher.intercept(this, getTransformsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The list is passed by reference inside the argument array, with no copy made here.
     */
    public void setTransforms(List<TransformEntity> list) {
        InterceptorDispatcher.intercept(this, setTransformsMethod, new Object[]{list}, null, this.$$_hibernate_interceptor);
    }

    public String getLogLevel() {
        return (String) InterceptorDispatcher.intercept(this, getLogLevelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setLogLevel(String logLevel) {
        InterceptorDispatcher.intercept(this, setLogLevelMethod, new Object[]{logLevel}, null, this.$$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        // The stub 0 gives the dispatcher a non-null fallback, so the Integer unboxing does not
        // meet null if the stub is used.
        return ((Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        // The stub false plays the same role for the Boolean unboxing. The compared object travels
        // as the single argument.
        return ((Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    @Override
    public String toString() {
        // toString uses a null stub, so a fallback would yield null rather than a string.
        return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Unlike the tracker hooks, these per-field read and write hooks are forwarded. Their handles
     * come from PipelineEntity methods of the same names.
     */
    public Long $$_hibernate_read_id() {
        return (Long) InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_id(Long id) {
        InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_name() {
        return (String) InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_name(String name) {
        InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_description() {
        return (String) InterceptorDispatcher.intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_description(String description) {
        InterceptorDispatcher.intercept(this, writeDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
    }

    public SourceEntity $$_hibernate_read_source() {
        return (SourceEntity) InterceptorDispatcher.intercept(this, readSourceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_source(SourceEntity sourceEntity) {
        InterceptorDispatcher.intercept(this, writeSourceMethod, new Object[]{sourceEntity}, null, this.$$_hibernate_interceptor);
    }

    public DestinationEntity $$_hibernate_read_destination() {
        return (DestinationEntity) InterceptorDispatcher.intercept(this, readDestinationMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_destination(DestinationEntity destinationEntity) {
        InterceptorDispatcher.intercept(this, writeDestinationMethod, new Object[]{destinationEntity}, null, this.$$_hibernate_interceptor);
    }

    /**
     * Raw List here mirrors the raw List parameter that writeTransformsMethod is resolved with in
     * the static block.
     */
    public List $$_hibernate_read_transforms() {
        return (List) InterceptorDispatcher.intercept(this, readTransformsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_transforms(List list) {
        InterceptorDispatcher.intercept(this, writeTransformsMethod, new Object[]{list}, null, this.$$_hibernate_interceptor);
    }

    public String $$_hibernate_read_logLevel() {
        return (String) InterceptorDispatcher.intercept(this, readLogLevelMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_write_logLevel(String logLevel) {
        InterceptorDispatcher.intercept(this, writeLogLevelMethod, new Object[]{logLevel}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The lazy initializer itself is obtained through the interceptor, using the handle taken from
     * the HibernateProxy interface.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * This is the only writer of $$_hibernate_interceptor. A later call replaces the earlier
     * interceptor for all subsequent forwarded calls on this instance.
     */
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Because the dispatcher wrapper rethrows without wrapping, a CloneNotSupportedException
        // raised behind the interceptor reaches callers as that exact type, matching the throws
        // clause.
        return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    static {
        // getMethod finds only public methods, inherited ones included. That is why hashCode,
        // equals and toString resolve on Object and writeReplace resolves on the HibernateProxy
        // interface.
        try {
            readSourceMethod = PipelineEntity.class.getMethod("$$_hibernate_read_source");
            readTransformsMethod = PipelineEntity.class.getMethod("$$_hibernate_read_transforms");
            readDescriptionMethod = PipelineEntity.class.getMethod("$$_hibernate_read_description");
            getDescriptionMethod = PipelineEntity.class.getMethod("getDescription");
            // Parameter types must match the declared signature exactly. Changing a PipelineEntity
            // setter or hook parameter type makes this lookup fail.
            writeDestinationMethod = PipelineEntity.class.getMethod("$$_hibernate_write_destination", DestinationEntity.class);
            hashCodeMethod = Object.class.getMethod("hashCode");
            setSourceMethod = PipelineEntity.class.getMethod("setSource", SourceEntity.class);
            toStringMethod = Object.class.getMethod("toString");
            readLogLevelMethod = PipelineEntity.class.getMethod("$$_hibernate_read_logLevel");
            getIdMethod = PipelineEntity.class.getMethod("getId");
            readIdMethod = PipelineEntity.class.getMethod("$$_hibernate_read_id");
            // writeReplace is looked up on HibernateProxy, not on PipelineEntity, so the
            // interceptor sees the interface method.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            writeTransformsMethod = PipelineEntity.class.getMethod("$$_hibernate_write_transforms", List.class);
            getNameMethod = PipelineEntity.class.getMethod("getName");
            setTransformsMethod = PipelineEntity.class.getMethod("setTransforms", List.class);
            setLogLevelMethod = PipelineEntity.class.getMethod("setLogLevel", String.class);
            // The handle comes from the interface as well, so the interceptor can identify the
            // call by its HibernateProxy declaration.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            writeDescriptionMethod = PipelineEntity.class.getMethod("$$_hibernate_write_description", String.class);
            writeSourceMethod = PipelineEntity.class.getMethod("$$_hibernate_write_source", SourceEntity.class);
            getSourceMethod = PipelineEntity.class.getMethod("getSource");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            setIdMethod = PipelineEntity.class.getMethod("setId", Long.class);
            // clone is protected on Object, which getMethod cannot see. getDeclaredMethod on
            // Object.class is needed to obtain it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            writeNameMethod = PipelineEntity.class.getMethod("$$_hibernate_write_name", String.class);
            readNameMethod = PipelineEntity.class.getMethod("$$_hibernate_read_name");
            getTransformsMethod = PipelineEntity.class.getMethod("getTransforms");
            setDescriptionMethod = PipelineEntity.class.getMethod("setDescription", String.class);
            getDestinationMethod = PipelineEntity.class.getMethod("getDestination");
            getLogLevelMethod = PipelineEntity.class.getMethod("getLogLevel");
            setNameMethod = PipelineEntity.class.getMethod("setName", String.class);
            // Renaming any of these PipelineEntity methods, such as $$_hibernate_write_id, makes
            // its lookup throw NoSuchMethodException.
            writeIdMethod = PipelineEntity.class.getMethod("$$_hibernate_write_id", Long.class);
            readDestinationMethod = PipelineEntity.class.getMethod("$$_hibernate_read_destination");
            writeLogLevelMethod = PipelineEntity.class.getMethod("$$_hibernate_write_logLevel", String.class);
            setDestinationMethod = PipelineEntity.class.getMethod("setDestination", DestinationEntity.class);
        } catch (Throwable t) {
            // A failed lookup is rethrown unchecked from the static initializer. The JVM then
            // wraps any non-Error exception in ExceptionInInitializerError, and the class cannot
            // be used.
            throw rethrow(t);
        }
    }
}
