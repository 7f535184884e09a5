/*
 * Base class for units of work managed through a JobHolder, whose scheduler is asked to reschedule
 * when a job's active flag changes or the job is cancelled. Subclasses supply run, and may
 * override onInit, onStart and onEvent, which do nothing here.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class Job {
   public JobHolder group;
   public boolean active;
   public IoStreams owner;

   public void onInit(JobEvent event) {
   }

   public void onStart() {
   }

   public abstract void run();

   public void onEvent(JobEvent event) {
   }

   public final void setActive(boolean value) {
      if (this.active != value) {
         this.active = value;
         JobHolder holder = this.group;
         if (holder != null) {
            ((Scheduler)holder.scheduler).reschedule();
         }
      }

   }

   public final void cancel() {
      JobHolder holder = this.group;
      // remove returns false for a job that is not in the set, so a second cancel does nothing.
      if (holder != null && ((LinkedHashSet)holder.jobs).remove(this)) {
         Scheduler scheduler = (Scheduler)holder.scheduler;
         if (this.equals(scheduler.current)) {
            // A current job whose scheduler state is -1 gets onStart before the scheduler's
            // current slot is cleared.
            if (scheduler.state == -1) {
               this.onStart();
            }

            scheduler.current = null;
            scheduler.state = 0;
            scheduler.pending = null;
         }

         scheduler.waiting.remove(this);
         scheduler.running.remove(this);
         this.group = null;
         scheduler.reschedule();
      }

   }
}
