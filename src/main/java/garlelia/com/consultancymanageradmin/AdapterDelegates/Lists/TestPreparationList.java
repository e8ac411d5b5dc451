/*
 * Builds a fixed list of three TestPreparationItem entries, each holding a test name, a full
 * description and a link. Unlike the other list builders in this package it passes no drawable id,
 * so it needs no resource import.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.TestPreparationItem;

public class TestPreparationList {
    public TestPreparationList(){

    }

    public List<TestPreparationItem> gettestPreparationForOption(){
        List<TestPreparationItem> testPreparationList=new ArrayList<>();

        testPreparationList.add(new TestPreparationItem("IELTS","The International English Language Testing System (IELTS) is the world\u2019s most popular high-stakes English language proficiency test for study, work and migration, with more than three million tests taken in the past year.","https://thirdconsult.example/?page_id=517"));
        testPreparationList.add(new TestPreparationItem("PTE","PTE Academic is the world\u2019s leading computer-based test of English for study abroad and immigration. Typically, PTE Academic results are available within five business days.","https://thirdconsult.example/?page_id=520"));
        testPreparationList.add(new TestPreparationItem("TOEFL","Test of English as a Foreign Language or TOEFL, is a standardized test of English language proficiency for non-native English language speakers wishing to enroll in U.S. universities. The test is accepted by many English-speaking academic and professional institutions.","https://thirdconsult.example/?page_id=522"));
        return testPreparationList;
    }


}
