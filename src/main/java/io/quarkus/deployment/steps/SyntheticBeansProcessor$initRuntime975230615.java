/*
 * Builds the runtime set of supplier beans and hands it to ArcRecorder.initRuntimeSupplierBeans.
 * deploy names the step on the shared StartupContext and then calls deploy_0. deploy_0 turns
 * eighteen values stored by earlier startup tasks into new context entries through
 * recorder.createFunction, then fills two maps keyed by fixed bean identifiers and passes both to
 * the recorder. Every input travels through the context by string key. This task must therefore
 * run after the tasks that store the keys it reads, such as proxykey30 from
 * ThreadPoolSetup.createExecutor and proxykey40, proxykey43 and proxykey44 from
 * VertxCoreProcessor.build.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the context before any value is read or stored, so it is in
        // place for all of deploy_0.
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        final Object[] args = $quarkus$createArray();


        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {

        // A fresh ArcRecorder is made for this call alone, and nothing in this class keeps it
        // after deploy_0 returns.
        ArcRecorder recorder = new ArcRecorder();

        // proxykey153 and proxykey156 through proxykey172 are written here; proxykey154 and
        // proxykey155 come from initStatic. The cast on each argument picks the createFunction
        // overload at compile time: Supplier for most inputs and RuntimeValue for proxykey57,
        // proxykey63 and proxykey64. A stored value of another type fails with ClassCastException.
        context.putValue("proxykey153", recorder
                .createFunction((java.util.function.Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        context.putValue("proxykey156", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey17")));
        // proxykey30 is passed with no cast, so overload resolution uses the declared return type
        // of getValue. It holds the setupRunTime result stored by ThreadPoolSetup.createExecutor
        // and becomes proxykey157, the ScheduledExecutorService entry below.
        context.putValue("proxykey157", recorder
                .createFunction(context.getValue("proxykey30")));
        context.putValue("proxykey158", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey42")));
        context.putValue("proxykey159", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey40")));
        context.putValue("proxykey160", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey44")));
        context.putValue("proxykey161", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey43")));
        context.putValue("proxykey162", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey54")));
        context.putValue("proxykey163", recorder
                .createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey57")));
        context.putValue("proxykey164", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey61")));
        context.putValue("proxykey165", recorder
                .createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey63")));
        context.putValue("proxykey166", recorder
                .createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey64")));
        context.putValue("proxykey167", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey92")));
        context.putValue("proxykey168", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey93")));
        context.putValue("proxykey169", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey110")));
        context.putValue("proxykey170", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey144")));
        context.putValue("proxykey171", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey147")));
        context.putValue("proxykey172", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey149")));

        // runtimeBeans gets 24 entries. Eighteen are the values just made through createFunction.
        // The other six (proxykey84, proxykey89, proxykey94, proxykey96, proxykey102 and
        // proxykey104) are read straight from the context without conversion. All keys are
        // distinct, so no put overwrites another.
        java.util.Map runtimeBeans = new java.util.HashMap();
        runtimeBeans.put("org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5", context.getValue("proxykey94"));
        // The two EventLoopGroup keys differ only in their suffix. This one takes proxykey160,
        // built from proxykey44 (bossSupplier in VertxCoreProcessor.build), while the entry for
        // proxykey161 comes from proxykey43 (mainSupplier).
        runtimeBeans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", context.getValue("proxykey160"));
        runtimeBeans.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", context.getValue("proxykey104"));
        runtimeBeans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", context.getValue("proxykey170"));
        runtimeBeans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", context.getValue("proxykey153"));
        runtimeBeans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", context.getValue("proxykey165"));
        runtimeBeans.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", context.getValue("proxykey102"));
        runtimeBeans.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", context.getValue("proxykey162"));
        runtimeBeans.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", context.getValue("proxykey96"));
        runtimeBeans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", context.getValue("proxykey156"));
        runtimeBeans.put("com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af", context.getValue("proxykey168"));
        runtimeBeans.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", context.getValue("proxykey84"));
        runtimeBeans.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", context.getValue("proxykey169"));
        runtimeBeans.put("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e", context.getValue("proxykey89"));
        runtimeBeans.put("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6", context.getValue("proxykey167"));
        runtimeBeans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", context.getValue("proxykey158"));
        runtimeBeans.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", context.getValue("proxykey164"));
        runtimeBeans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", context.getValue("proxykey161"));
        runtimeBeans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", context.getValue("proxykey157"));
        runtimeBeans.put("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459", context.getValue("proxykey171"));
        runtimeBeans.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", context.getValue("proxykey163"));
        runtimeBeans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", context.getValue("proxykey166"));
        runtimeBeans.put("io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1", context.getValue("proxykey172"));
        runtimeBeans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", context.getValue("proxykey159"));
        // otherBeans uses the same keys as runtimeBeans for Flyway, FlywayContainer and
        // AgroalDataSource, but holds different values: proxykey103, proxykey100 and proxykey82
        // instead of proxykey104, proxykey102 and proxykey84.
        java.util.Map otherBeans = new java.util.HashMap();
        otherBeans.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", context.getValue("proxykey103"));
        otherBeans.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", context.getValue("proxykey100"));
        otherBeans.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", context.getValue("proxykey82"));
        // Both maps are complete before this single call, which takes runtimeBeans first and
        // otherBeans second, the same order initStatic uses.
        recorder
                .initRuntimeSupplierBeans(runtimeBeans, otherBeans);
    }

    /**
     * Returns a new zero-length array on each call.
     */
    public Object[] $quarkus$createArray() {

        return new Object[] {};
    }

}
