/*
 * Declares the writes and reads on course groups; CourseGroupDao_Impl runs them on a RoomDatabase,
 * and getCourseGroupWithCourseV2 returns each group with its CourseV2 rows.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.CourseGroup;

import java.util.List;

public interface CourseGroupDao {
   void insert(CourseGroup courseGroup);

   void insertAll(List<CourseGroup> courseGroup);

   void delete(CourseGroup courseGroup);

   void Update(CourseGroup courseGroup);

   public List<CourseGroup> getAll();

   public CourseGroup getById(String cgId);

   public List<CourseGroupWithCourseV2> getCourseGroupWithCourseV2();
}
