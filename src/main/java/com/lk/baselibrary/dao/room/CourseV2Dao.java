/*
 * Declares insert, delete, Update and read operations on CourseV2 rows, including lookup by group
 * id with a deleted flag and removal by numeric id.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.CourseV2;

import java.util.List;

public interface CourseV2Dao {
    void insert(CourseV2 course);

    void insertAll(List<CourseV2> course);

    void delete(CourseV2 course);

    void Update(CourseV2 course);

    public List<CourseV2> getAll();

    public List<CourseV2> getByCouCgId(String cgId,boolean deleted);

    public CourseV2 getById(long id);

    public void deleteByID(long id);
}
