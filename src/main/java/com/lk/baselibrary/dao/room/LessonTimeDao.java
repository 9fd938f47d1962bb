/*
 * Declares the lesson-time data operations: update, delete, read all or by id, and single or batch
 * insert.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.LessonTime;

import java.util.List;

public interface LessonTimeDao {
    void Update(LessonTime lessonTime);

    void delete(LessonTime lessonTime);

    List<LessonTime> getAll();

    LessonTime getById(long id);

    void insert(LessonTime lessonTime);

    void insertAll(List<LessonTime> units);
}
