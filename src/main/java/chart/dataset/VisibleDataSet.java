/*
 * Names EntryDataSet under a second type without adding members.
 */
package chart.dataset;

public interface VisibleDataSet extends EntryDataSet {
}
