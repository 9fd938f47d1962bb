package com.dorrelix.location.bean;

/**
 * One point of the history track in HistoryTrajectoryResponse; nothing in the app reads its
 * fields (the track screens read HistoryTrajectoryInfoAbroad).
 */
public class HistoryTrajectoryInfo {
}
