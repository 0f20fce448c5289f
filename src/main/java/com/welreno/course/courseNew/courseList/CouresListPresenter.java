/*
 * Declares an empty class with no fields or methods.
 */
package com.welreno.course.courseNew.courseList;

public class CouresListPresenter {

}
