/*
 * Function-reference object for a six-argument scheduler factory, exposed as the single
 * CREATE_SCHEDULERS instance. apply casts its untyped arguments and builds a job-service
 * scheduler. It then switches on the system job service component and returns a two-element list.
 * The job-service scheduler comes first, followed by a greedy scheduler that shares the same
 * configuration, trackers, processor and executor.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class CreateSchedulersFunction extends FunctionReferenceBase2 implements SixArgFunction {
   public static final CreateSchedulersFunction CREATE_SCHEDULERS = new CreateSchedulersFunction(6, ViewHolderBase.class, "createSchedulers", "createSchedulers(Landroid/content/Context;Landroidx/work/Configuration;Landroidx/work/impl/utils/taskexecutor/TaskExecutor;Landroidx/work/impl/WorkDatabase;Landroidx/work/impl/constraints/trackers/Trackers;Landroidx/work/impl/Processor;)Ljava/util/List;", 1);

   @Override
   public final Object apply(Object contextArg, Object configArg, Object executorArg, Object databaseArg, Object trackersArg, Object processorArg) {
      Context context = (Context) contextArg;
      WorkConfig configuration = (WorkConfig) configArg;
      ExecutorDelegate taskExecutor = (ExecutorDelegate) executorArg;
      WorkDatabase database = (WorkDatabase) databaseArg;
      ConstraintTrackers trackers = (ConstraintTrackers) trackersArg;
      WorkProcessor processor = (WorkProcessor) processorArg;
      // Calling getClass on context and trackers throws NullPointerException for a null argument
      // before any scheduler is built.
      context.getClass();
      trackers.getClass();
      int schedulerFlag = SchedulerSupport.flag;
      JobServiceScheduler jobScheduler = new JobServiceScheduler(context, database, configuration);
      PackageComponents.setEnabled(context, SystemJobService.class, true);
      WorkLogger.get().getClass();
      // The greedy scheduler launches work through a ProcessorLauncher built from the same
      // processor and executor it receives directly.
      return kotlin.collections.CollectionsKt.listOf(new WorkScheduler[]{jobScheduler, new GreedyWorkScheduler(context, configuration, trackers, processor, new ProcessorLauncher(processor, taskExecutor), taskExecutor)});
   }

   public CreateSchedulersFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
