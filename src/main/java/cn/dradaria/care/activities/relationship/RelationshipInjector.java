/*
 * Static setters used during injection to write the data cache, Picasso and database into
 * RelationshipActivity's package-visible fields.
 */
package cn.dradaria.care.activities.relationship;

import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import app.data.DataCache;

public abstract class RelationshipInjector {
    /**
     * Stores the DataCache, not a presenter, in userManager.
     */
    public static void setPresenter(RelationshipActivity instance, DataCache repository) {
      instance.userManager = repository;
    }

    public static void setPicasso(RelationshipActivity instance,
        Picasso picasso) {
      instance.picasso = picasso;
    }

    public static void setDatabase(RelationshipActivity instance, MyDataBase database) {
      instance.database = database;
    }
  }
