/*
 * Builds the static-init set of supplier beans. deploy_0 turns proxykey72, proxykey80 and
 * proxykey108 into proxykey151, proxykey154 and proxykey155 through ArcRecorder.createFunction,
 * maps them under fixed bean identifiers and passes the map to initStaticSupplierBeans. The tasks
 * that store the three input keys must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        final Object[] args = $quarkus$createArray();


        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {

        ArcRecorder recorder = new ArcRecorder();

        // The RuntimeValue cast selects that createFunction overload; the next two calls use the
        // Supplier one.
        context.putValue("proxykey151", recorder
                .createFunction((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey72")));
        context.putValue("proxykey154", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey80")));
        context.putValue("proxykey155", recorder
                .createFunction((java.util.function.Supplier) context.getValue("proxykey108")));

        java.util.Map staticBeans = new java.util.HashMap();
        staticBeans.put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", context.getValue("proxykey155"));
        staticBeans.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", context.getValue("proxykey151"));
        staticBeans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", context.getValue("proxykey154"));
        // The second argument is a new empty map, so no entry is given there in this step.
        java.util.Map emptyBeans = new java.util.HashMap();
        recorder
                .initStaticSupplierBeans(staticBeans, emptyBeans);
    }

    public Object[] $quarkus$createArray() {

        return new Object[] {};
    }

}
