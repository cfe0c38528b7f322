/*
 * Appends endTime minus startTime, so the value is 0 when neither time was set.
 */
package core.report;

/**
 * A report that also carries the elapsed time.
 */
public class TimedReportEvent extends ReportEvent {

    @Override
    String text() {
        return super.text() + " " + (endTime - startTime);
    }
}
