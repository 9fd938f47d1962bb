/*
 * Pairs one course group with the CourseV2 rows whose couCgId equals its cgId.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.CourseGroup;
import com.lk.baselibrary.dao.CourseV2;

import java.util.List;

public class CourseGroupWithCourseV2 {
    public CourseGroup courseGroup;

    public List<CourseV2> cgItems;
}
