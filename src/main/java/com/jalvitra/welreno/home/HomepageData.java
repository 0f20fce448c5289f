/*
 * Holds the home page's sections as public fields with no logic of its own. Most fields are lists
 * of one section's items, fm and fms hold a single HomePagerFM and a list of them, and the rest
 * are single values.
 */
package com.jalvitra.welreno.home;

import com.jalvitra.welreno.bean.ArticlesData;
import com.jalvitra.welreno.bean.HomePagerFM;
import com.jalvitra.welreno.bean.TestData;
import com.welreno.consultant.model.bean.Keyworks;
import com.welreno.course.coursePlay.moudle.Course;
import com.welreno.dynamic.model.TopicBean;

import java.util.ArrayList;
import java.util.List;

public class HomepageData {

  public List<HomePagePic> focus_list;
  public List<Course>      hot_course;
  public List<TestData>    test_data;
  public HomePagerFM       fm;
  public List<HomePagerFM> fms;
  public List<OnLineExpert> online_doctor;
  public List<AskCategory> ask_category_data;
  public List<ArticlesData.Article> articles;
  public List<SaleData>    sale_data;
  public int               home_cate_sale_flag;
  public TestFirst 		   test_first;
  public List<TopicBean>   topics_data;
  public ArrayList<Keyworks>  keywords_data;
  public String talk_amount;
}
